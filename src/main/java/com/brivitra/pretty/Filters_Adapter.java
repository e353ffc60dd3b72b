/*
 * RecyclerView adapter that shows one row per filter, with a label and a thumbnail taken by
 * position from the FiltersNames arrays, and highlights one selected row. A click on a row's
 * button passes the view and position to the FiltersAdapterListener and then marks that position
 * as selected, which rebinds every row. setFullAspect switches the label colour for all rows
 * between white and black. The item count comes from the attributes list while names and images
 * come from FiltersNames, so those arrays need at least as many entries as the list.
 */
package com.brivitra.pretty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivitra.pretty.Utils.FiltersNames;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class Filters_Adapter extends RecyclerView.Adapter<Filters_Adapter.FilterHolder> {
    List<Filters_attributes> filters_attributes;
    public FiltersAdapterListener onClickListener;
   Typeface typeface;
    private Context mContext;
    private Bitmap bm;
    List<Bitmap> bitmaps = new ArrayList<>();
    private GPUImage gpuImage;
    /**
     * Position of the highlighted row. It starts at 0, so the first filter appears selected until
     * a click or setSelecteditem changes it.
     */
    private int selected_item = 0;
    private boolean FULL=false;

    public Filters_Adapter(List<Filters_attributes> filters_attributes_list, FiltersAdapterListener onClickListener,Context context) {
        this.filters_attributes = filters_attributes_list;
        this.onClickListener = onClickListener;
        this.mContext = context;

        // Loaded once in the constructor and reused for every bound label.
        typeface = Typeface.createFromAsset(mContext.getAssets(),"fonts/Uni Sans Thin.otf");

        //create image with bitmap
        Uri imageUri = Uri.parse("android.resource://com.brivitra.pretty/drawable/model_1");
        try (InputStream is = mContext.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel instead of four, halving the memory used by the
            // decoded model image.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bm = BitmapFactory.decodeStream(is, null, options);
            // If opening the stream throws an IOException, neither bm nor gpuImage is assigned and
            // both stay null.
            gpuImage = new GPUImage(mContext);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView filter_btn;
        public TextView filter_txt;
        public LinearLayout select_effect;

        public FilterHolder(View view) {
            super(view);
            filter_btn = view.findViewById(R.id.filter_btn);
            filter_txt = view.findViewById(R.id.filterTxt);
            select_effect = view.findViewById(R.id.select_effect);


            filter_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is told first and the highlight moves afterwards.
                    // getAdapterPosition returns NO_POSITION (-1) for a row that is being removed,
                    // and that value is passed on unchanged to both calls.
                    onClickListener.FilterOnClick(view,getAdapterPosition());
                     setSelecteditem(getAdapterPosition());
                }
            });

        }
    }

    public interface FiltersAdapterListener {
        void FilterOnClick(View v, int position);
    }


    @Override
    public Filters_Adapter.FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filters_list_row, parent, false);




        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterHolder holder, int position) {
        // Colour is set in both branches because a recycled holder would otherwise keep the colour
        // from its previous binding.
        if(FULL){holder.filter_txt.setTextColor(Color.WHITE);}else{holder.filter_txt.setTextColor(Color.BLACK);}
        holder.filter_txt.setTypeface(typeface);
        holder.filter_txt.setText(FiltersNames.Names[position]);

        if (position > -1) {
            Glide .with(mContext)
                    .load(FiltersNames.Imgs[position])
                    .into(holder.filter_btn);
        }


        // Both branches are needed because recycled holders keep their old visibility; INVISIBLE
        // rather than GONE keeps the highlight's space so the row size does not change.
        if(selected_item == position) {
            holder.select_effect.setVisibility(View.VISIBLE);
        } else {
            holder.select_effect.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return filters_attributes.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, which clears the old highlight and draws the new one
     * in a single pass.
     */
    public void setSelecteditem(int selecteditem) {
        this.selected_item = selecteditem;
        notifyDataSetChanged();
    }

    public void setFullAspect(boolean v) {
        this.FULL = v;
        notifyDataSetChanged();
    }

}
