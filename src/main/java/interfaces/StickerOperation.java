package interfaces;

/**
 * Marks the fragment that FontsFragment hands the chosen typeface to (TextStickerFragment).
 */
public interface StickerOperation {
}
