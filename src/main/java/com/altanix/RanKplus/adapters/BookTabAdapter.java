/*
 * Shows book records in rows of the books_list_item_design layout, in one of two modes chosen by
 * the type string. "all" keeps the price section and the explore and buy labels. Any other value
 * hides those and keeps the view and paid labels instead. Binding the last row posts
 * AllBookApiEvent in "all" mode, or MyBookApiEvent otherwise, on the default EventBus. Row views
 * are attached through the @BindView fields of BookViewHolder. Tapping a row opens a
 * BookDetailFragment in the hosting DashBoardActivity, with the purchase listener and the row's
 * current position.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.AllBookApiEvent;
import com.altanix.RanKplus.events.MyBookApiEvent;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.BookModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BookTabAdapter extends RecyclerView.Adapter<BookTabAdapter.BookViewHolder> {

    Context context;
    /**
     * The caller's list is stored as is, so addData and removeItem modify it directly.
     */
    ArrayList<BookModel> list_book;
    /**
     * The constructor always overwrites this default. type must not be null, because both
     * onBindViewHolder and BookViewHolder call type.equals on it.
     */
    String type = "all";
    ItemPurchasedListener itemPurchasedListener;

    public BookTabAdapter(String type, Context context, ArrayList<BookModel> list_book, ItemPurchasedListener itemPurchasedListener) {
        this.type = type;
        this.context = context;
        this.list_book = list_book;
        this.itemPurchasedListener = itemPurchasedListener;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.books_list_item_design, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {

        BookModel bookModel = list_book.get(position);


        // Reaching the last item triggers loading of the next page
        if (position == list_book.size() - 1) {

            // Only the exact value "all" posts AllBookApiEvent. Every other type, including a
            // differently cased "All", posts MyBookApiEvent.
            if (type.equals("all")) {
                EventBus.getDefault().post(new AllBookApiEvent());
            } else {
                EventBus.getDefault().post(new MyBookApiEvent());
            }
        }


        // If the thumbnail fails to load, Glide's error request loads Constant.BOOK_ICON instead.
        // It uses the same corner radius, the _17sdp dimension in pixels.
        Glide.with(context).load(bookModel.getThumbnail()).apply(Constant.getRoundedCorner(context.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp))).error(Glide.with(context).load(Constant.BOOK_ICON).apply(Constant.getRoundedCorner(context.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp)))).into(holder.img_book);
        holder.txt_book_title.setText(bookModel.getName());

        // If parsing fails, the error is logged and the description is cleared.
        try {
            holder.txt_description.setText(Html.fromHtml(bookModel.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_description.setText("");
        }

        // getRating must be a numeric string, since Float.valueOf parses it for the bar.
        // txt_rating shows the same raw text.
        holder.ratting_bar.setRating(Float.valueOf(bookModel.getRating()));
        holder.txt_rating.setText(bookModel.getRating());
        holder.txt_total_rating.setText("(" + bookModel.getTotalRating() + ")");

        holder.txt_category_name.setText(bookModel.getCategory());
        holder.txt_validity.setText(bookModel.getValidity());

        // The exact string "0" means no offer: lin_discount and the original price are hidden, and
        // txt_offer_price shows the plain price. Take offer "199", price "399" and discount "50"
        // as an example. txt_offer_price shows 199 after the rupees_symbol string, txt_price shows
        // 399 struck through, and the label reads "FLAT 50% OFF".
        if (bookModel.getOfferPrice().equals("0")) {
            holder.lin_discount.setVisibility(View.GONE);
            holder.txt_price.setVisibility(View.GONE);
            holder.txt_offer_price.setText(context.getResources().getString(R.string.rupees_symbol) + bookModel.getPrice());

        } else {
            holder.lin_discount.setVisibility(View.VISIBLE);

            holder.txt_price.setVisibility(View.VISIBLE);
            holder.txt_offer_price.setText(context.getResources().getString(R.string.rupees_symbol) + bookModel.getOfferPrice());
            holder.txt_price.setText(context.getResources().getString(R.string.rupees_symbol) + bookModel.getPrice());
            holder.txt_price.setPaintFlags(holder.txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.txt_discount.setText("FLAT " + bookModel.getOfferDiscount() + "% OFF");

        }


        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The position is read at click time, so it matches the row's current index after
                // earlier removals. The context must be a DashBoardActivity for the cast to
                // succeed.
                BookDetailFragment childFragment = new BookDetailFragment(bookModel.getId(), itemPurchasedListener, holder.getBindingAdapterPosition());
                ((DashBoardActivity) context).showFragmentFull(childFragment, "BookDetailFragment");





            }
        });
    }

    @Override
    public int getItemCount() {
        return list_book.size();
    }

    /**
     * This is a non-static inner class, so its constructor can read the adapter's type and hide
     * the controls that mode does not use.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_book)
        ImageView img_book;
        @BindView(R.id.txt_book_title)
        TextView txt_book_title;
        @BindView(R.id.txt_description)
        TextView txt_description;
        @BindView(R.id.txt_total_rating)
        TextView txt_total_rating;
        @BindView(R.id.txt_category_name)
        TextView txt_category_name;
        @BindView(R.id.txt_validity)
        TextView txt_validity;
        @BindView(R.id.txt_offer_price)
        TextView txt_offer_price;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_discount)
        TextView txt_discount;
        @BindView(R.id.txt_view)
        TextView txt_view;
        @BindView(R.id.txt_isPaid)
        TextView txt_isPaid;
        @BindView(R.id.txt_rating)
        TextView txt_rating;
        @BindView(R.id.ratting_bar)
        ScaleRatingBar ratting_bar;
        @BindView(R.id.lin_row)
        LinearLayout lin_row;
        @BindView(R.id.txt_explore)
        TextView txt_explore;
        @BindView(R.id.txt_buyNow)
        TextView txt_buyNow;
        @BindView(R.id.lin_price_section)
        LinearLayout lin_price_section;
        @BindView(R.id.lin_discount)
        LinearLayout lin_discount;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before ratting_bar is used below, because it fills every @BindView
            // field. Until then those fields are still null.
            ButterKnife.bind(this, itemView);
            // Rating bar is display-only; swallow touches
            ratting_bar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            ratting_bar.setFocusable(false);

            // Visibility is set only once per holder. That works because all holders of one
            // adapter share the same type.
            if (type.equals("all")) {
                txt_view.setVisibility(View.GONE);
                txt_isPaid.setVisibility(View.GONE);
            } else {
                txt_explore.setVisibility(View.GONE);
                txt_buyNow.setVisibility(View.GONE);
                lin_price_section.setVisibility(View.GONE);


            }
        }
    }


    /**
     * Appends a page to the shared list and rebinds every row.
     */
    public void addData(ArrayList<BookModel> list) {
        list_book.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index into list_book, or ArrayList.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int pos) {
        list_book.remove(pos);
        notifyDataSetChanged();
    }
}
