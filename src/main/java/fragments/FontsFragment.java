/*
 * Lists font family names from six string-array resources and sends the tapped one to the Google
 * Play services downloadable-font provider. The typeface it returns is handed to the owning
 * TextStickerFragment. Requests run on one background HandlerThread, which is made on the first
 * request and stopped in onDestroy. The cancel and tick buttons run FontsFragmentTask with ids 0
 * and 4, which reset the font or just hide the panel.
 */
package fragments;

import adapters.AdapterContent;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.love.photoframes.R;

import interfaces.StickerOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import utils.ViewExtensions;

public class FontsFragment extends Fragment implements AdapterContent.onTypeFaceClick{

    public RecyclerView mainRecycler;
    /**
     * Null until the first font request, then reused for every later one until onDestroy clears
     * it.
     */
    public Handler mHandler = null;
    /**
     * One list per category, kept in the order added. Adapter positions index the flattened
     * concatenation: if Curly holds 10 names, position 10 is the first Boldy name.
     */
    public final ArrayList<List<String>> mFamilyNameSet = new ArrayList<>();
    public ArrayList fontList;
    public ImageView tick_btn, cancel_btn, currentItemView;
    public StickerOperation stickerOperation;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fonts_fragment,container,false);
    }
    /**
     * With the no-argument constructor, stickerOperation stays null, so item clicks and both
     * button tasks do nothing.
     */
    public FontsFragment(TextStickerFragment stickerOperation) {
        this.stickerOperation = stickerOperation;
    }
    public FontsFragment() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due finish and then ends the thread. Clearing the field
        // makes any later request start a fresh thread.
        if (mHandler != null) {
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Resources resources = getResources();

        ConstraintLayout m_included = view.findViewById(R.id.m_included);
        tick_btn = view.findViewById(R.id.tickBtn);
        cancel_btn = view.findViewById(R.id.close_btn);
        currentItemView = view.findViewById(R.id.current_selected_iv);
        TextView currentName = view.findViewById(R.id.current_item_title);

        currentName.setText(resources.getString(R.string.font_txt));
        currentItemView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_text_font));

        // Id 0 sets the sticker font to SERIF and hides the panel, while id 4 below only hides it.
        ViewExtensions.setOnSingleClickListener(cancel_btn, new FontsFragmentTask(this,0));

        ViewExtensions.setOnSingleClickListener(tick_btn, new FontsFragmentTask(this,4));

        mainRecycler = view.findViewById(R.id.main_recycler);

        mainRecycler.setHasFixedSize(true);

        List first = Arrays.asList(getResources().getStringArray(R.array.Curly));

        mFamilyNameSet.add(first);

        List second = Arrays.asList(getResources().getStringArray(R.array.Boldy));

        mFamilyNameSet.add(second);


        List third = Arrays.asList(getResources().getStringArray(R.array.Fancy));

        mFamilyNameSet.add(third);

        List fourth = Arrays.asList(getResources().getStringArray(R.array.Stylish));

        mFamilyNameSet.add(fourth);

        List fifth = Arrays.asList(getResources().getStringArray(R.array.Modern));

        mFamilyNameSet.add(fifth);

        List sixth = Arrays.asList(getResources().getStringArray(R.array.Cappy));

        mFamilyNameSet.add(sixth);

        // Six lists are added just above, so this branch always runs here.
        if (mFamilyNameSet.size() > 0) {

            // Keeps category order, so fontList.get(position) matches the adapter row at that
            // position.
            fontList = (ArrayList) CollectionsKt.flatten(mFamilyNameSet);

            AdapterContent adapterContent = new AdapterContent(getActivity(), fontList);

            // Routes row taps back to onTypeFaceItemClick with the tapped position.
            adapterContent.mClickListener = this;

            mainRecycler.setAdapter(adapterContent);
        }


    }

    /**
     * str is the provider query. The certificate array lets FontsContractCompat check the
     * provider's signature. Nothing happens once the fragment has no activity.
     */
    public void requestDownload(String str) {
        if (getActivity() != null) {
            FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", str, R.array.com_google_android_gms_fonts_certs);
            FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
                @Override
                public void onTypefaceRequestFailed(int reason) {
                    // On failure, the sticker keeps its current font.
                    super.onTypefaceRequestFailed(reason);
                }

                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    ((TextStickerFragment) stickerOperation).setStickerFont(typeface);
                }
            };
            FragmentActivity activity = getActivity();
            // One "fonts" thread serves every request, so repeated taps don't each start a thread.
            if (mHandler == null) {
                HandlerThread handlerThread = new HandlerThread("fonts");
                handlerThread.start();
                mHandler = new Handler(handlerThread.getLooper());
            }
            // The fetch itself runs on mHandler's looper, not the main thread.
            FontsContractCompat.requestFont(activity, fontRequest, callback, mHandler);
        }
    }

    @Override
    public void onTypeFaceItemClick(Typeface typeface, int position) {
        // Clicks do nothing until both a sticker target and the flattened list exist.
        if (stickerOperation != null){
            if(fontList != null){
                // If looking up the name or starting the request throws, the typeface the adapter
                // supplied is applied directly instead.
                try {
                    requestDownload((String) fontList.get(position));
                } catch (Exception e) {
                    Log.e("DevLog", "Ignore this exception");
                    ((TextStickerFragment)stickerOperation).setStickerFont(typeface);
                }
            }

        }
    }
}
