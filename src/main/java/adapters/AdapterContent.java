/*
 * Backs a RecyclerView list of font names, showing each row in its own typeface and highlighting
 * one selected row. When isTTfFonts is true each mData entry is loaded as an asset font path;
 * otherwise it is sent as a query to the Google Play services font provider, whose replies arrive
 * on a shared background Handler. A row click moves the highlight by rebinding the old and new
 * rows, then passes the row's current typeface and position to the click listener. Detaching the
 * adapter stops the background thread.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.love.photoframes.R;

import java.util.List;

import fragments.FontsFragment;
import utils.ViewExtensions;

// adapter for font sub item
public final class AdapterContent extends RecyclerView.Adapter {
    public final Context context;
    public onTypeFaceClick mClickListener;
    public final LayoutInflater mInflater;
    public final List<String> mData;
    /**
     * Created lazily on the first downloadable-font bind and cleared on detach; each request in
     * between shares its looper.
     */
    public Handler mHandler = null;
    public boolean isTTfFonts = false;
    /**
     * Position of the highlighted row; starts at 0, so the first row is highlighted before any
     * click.
     */
    public int mSelectedItem = 0;
    /**
     * Last highlighted row, kept so a click can rebind it back to the normal colour.
     */
    public int previousItemPosition = 0;

    // data is passed into the constructor
    public AdapterContent(FragmentActivity context, List mData) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.isTTfFonts = false;
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.fonts_item_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        if (isTTfFonts) {
            // The mData entry is treated as a path inside the app's assets folder.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), mData.get(position));
            holder1.myTextView.setTypeface(typeface);
        } else {
            // downloadable fonts, requested on a background thread
            FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {

                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    // The holder may be recycled for another row before the font arrives, so the
                    // typeface is applied only if it still shows the position it was requested
                    // for.
                    if (holder1.getAdapterPosition() == position) {
                        holder1.myTextView.setTypeface(typeface);
                    }
                }

                @Override
                public void onTypefaceRequestFailed(int reason) {
                }
            };
            // The mData entry is the provider query; the certificate array lets the framework
            // verify the provider package.
            FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", mData.get(position), R.array.com_google_android_gms_fonts_certs);
            // The handler thread is created on the first downloadable bind and reused for later
            // requests until the adapter is detached from its RecyclerView.
            if (mHandler == null) {
                HandlerThread handlerThread = new HandlerThread("fonts");
                handlerThread.start();
                mHandler = new Handler(handlerThread.getLooper());
            }
            FontsContractCompat.requestFont(context, request, callback, mHandler);
        }

        // Colours are set on every bind, because a recycled holder keeps the colour from its
        // previous row.
        if (position == mSelectedItem) {
            holder1.myTextView.setTextColor(ContextCompat.getColor(context, R.color.app_dark));
        } else {
            holder1.myTextView.setTextColor(ContextCompat.getColor(context, R.color.black_light));
        }


        ViewExtensions.setOnSingleClickListener(holder1.myTextView, () -> {
            if (mClickListener != null) {
                // A negative adapter position means the holder no longer belongs to a row, so such
                // clicks are dropped.
                if (holder1.getAdapterPosition() >= 0) {

                    //selected item.
                    mSelectedItem = position;
                    // update the previous and current positions
                    notifyItemChanged(previousItemPosition);
                    // Example: with row 2 highlighted and row 5 clicked, row 2 is rebound grey,
                    // then previousItemPosition becomes 5 and row 5 is rebound dark.
                    previousItemPosition = mSelectedItem;
                    notifyItemChanged(previousItemPosition);


                    // The listener is cast to FontsFragment in both branches, so a listener of any
                    // other type throws ClassCastException.
                    if (isTTfFonts) {
                        // ttf fonts
                        ((FontsFragment) mClickListener).onTypeFaceItemClick(holder1.myTextView.getTypeface(), position);
                    } else {
                        // normal fonts
                        ((FontsFragment) mClickListener).onTypeFaceItemClick(holder1.myTextView.getTypeface(), position);
                    }
                }
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mHandler != null) {
            // Quitting the looper ends the thread; nulling the field makes the next downloadable
            // bind start a new one.
            mHandler.getLooper().quit();
            mHandler = null;
        }
    }

    // stores and recycles views as they are scrolled off screen
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView myTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding relies on the row layout containing this TextView id.
            myTextView = itemView.findViewById(R.id.font_sub_item_tv);
        }
    }

    // allows clicks events to be caught
    public interface onTypeFaceClick {
        void onTypeFaceItemClick(Typeface typeface, int position);
    }
}
