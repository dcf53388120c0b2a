/*
 * Binds book records into rows of the book_item_design layout. Each row shows a thumbnail, title,
 * rounded prices, edition, a bestseller tag and a BUY or VIEW label. The adapter posts no paging
 * events and has no add or remove methods, so the list it is given is shown as is. Tapping a row
 * opens a BookDetailFragment in the hosting DashBoardActivity.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.model.BookModel;

import java.util.ArrayList;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.MyViewHolder> {

    /**
     * Stored as given. Nothing in this adapter changes it.
     */
    private ArrayList<BookModel> moviesList;
    Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView video_thumbnail;
        TextView title1, realPrize, bestSeller, price, txt_edition, txt_buy;
        LinearLayout lin_row;

        public MyViewHolder(View view) {
            super(view);
            video_thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
            title1 = view.findViewById(R.id.title1);
            realPrize = view.findViewById(R.id.realPrize);
            bestSeller = view.findViewById(R.id.bestSeller);
            price = view.findViewById(R.id.price);
            txt_edition = view.findViewById(R.id.txt_edition);
            txt_buy = view.findViewById(R.id.txt_buy);
            lin_row = view.findViewById(R.id.lin_row);


        }
    }

    public BooksAdapter(Context context, ArrayList<BookModel> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_item_design, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        BookModel item = moviesList.get(position);
        Glide.with(context).load(item.getThumbnail()).into(holder.video_thumbnail);
        holder.title1.setText(item.getName());

        // Only the exact string "0" hides the struck-through original price. Prices are parsed as
        // floats and rounded to whole numbers, so "499.5" shows 500 and "499.4" shows 499. A
        // non-numeric price makes Float.parseFloat throw.
        if (item.getOfferPrice().equals("0")) {
            holder.realPrize.setVisibility(View.GONE);
            holder.price.setText(context.getResources().getString(R.string.rupees_symbol) + Math.round(Float.parseFloat(item.getPrice())));
        } else {
            holder.realPrize.setVisibility(View.VISIBLE);

            holder.price.setText(context.getResources().getString(R.string.rupees_symbol) + Math.round(Float.parseFloat(item.getOfferPrice())));
            holder.realPrize.setText(context.getResources().getString(R.string.rupees_symbol) + Math.round(Float.parseFloat(item.getPrice())));
            holder.realPrize.setPaintFlags(holder.realPrize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }


        holder.txt_edition.setText("Edition: " + item.getEdition());

        // The bestseller tag is shown only for the exact string "1". Every other string hides it.
        if (item.getIsBestseller().equals("1")) {
            holder.bestSeller.setVisibility(View.VISIBLE);
        } else {
            holder.bestSeller.setVisibility(View.GONE);

        }

        // An is_purchased value of 1 labels the row VIEW. Any other number labels it BUY.
        if (item.getIs_purchased() == 1) {
            holder.txt_buy.setText("VIEW");
        } else {
            holder.txt_buy.setText("BUY");

        }

        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes a null purchase listener and -1 as the position. BookTabAdapter, by
                // contrast, passes its listener and the row's index.
                BookDetailFragment childFragment = new BookDetailFragment(item.getId(), null, -1);
                ((DashBoardActivity) context).showFragmentFull(childFragment, "BookDetailFragment");

            }
        });

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
