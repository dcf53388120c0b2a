/*
 * Shows the user's purchased orders in a RecyclerView, one row per OrderModel. Each row has a
 * name, a local purchase date, a thumbnail, a test count or duration that depends on the order
 * type, and a live countdown to the order's end date. Binding the last row posts an
 * OrderLoadMoreEvent on the default EventBus, and addData appends the next page. Each bound holder
 * may own a CountDownTimer, and boundHolders lets a detach from the window cancel them all, while
 * a reattach rebinds every row and so starts fresh timers. Tapping a row opens a detail fragment
 * in the DashBoardActivity host, and the invoice link asks that activity for a download.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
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
import com.altanix.RanKplus.events.OrderLoadMoreEvent;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.model.OrderModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    Context context;
    ArrayList<OrderModel> list_order;
    /**
     * Holders bound since the last detach, kept only so their timers can be reached when the list
     * leaves the window; being a set, it stores a holder bound many times just once.
     */
    private final Set<OrderViewHolder> boundHolders = new HashSet<>();

    public OrderAdapter(Context context, ArrayList<OrderModel> list_order) {
        this.context = context;
        this.list_order = list_order;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.my_order_item_design, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Listens on the RecyclerView itself rather than on single rows, so the timers of the
        // whole list are handled together.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Rebinding every row restarts the countdowns that were cancelled on detach, each
                // recomputed from the current time.
                notifyDataSetChanged();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops every running countdown so none keeps ticking into views that are off
                // screen; the set is then emptied and fills again as rows bind.
                for (OrderViewHolder h : boundHolders) {
                    if (h.timer != null) {
                        h.timer.cancel();
                    }
                }
                boundHolders.clear();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {

        // Reaching the last row asks for the next page, and each rebind of that row posts again;
        // an empty list never posts, because no row is bound.
        if(position == list_order.size()-1){
            EventBus.getDefault().post(new OrderLoadMoreEvent());
        }

        holder.txt_name.setText(list_order.get(position).getName());
        holder.txt_purchase_date.setText(Constant.getUTCtoLocal(list_order.get(position).getPurchase_at()));

        Glide.with(context).load(list_order.get(position).getThumbnail())
                .error(R.drawable.ic_courses)
                .into(holder.img_logo);

        // The type decides the middle line. For "test_package" it shows the test icon, and a count
        // of 12 becomes "12 Tests". For "course" it shows the clock icon and the duration string.
        // Any other type, "book" included, hides the line and clears the text, so a recycled row
        // shows no leftover value.
        if (list_order.get(position).getType().equalsIgnoreCase("test_package")) {
            holder.lin_time_testcount.setVisibility(View.VISIBLE);
            holder.img_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_test_series));
            holder.txt_duration_count.setText(list_order.get(position).getTestCount()+" Tests");
        } else if(list_order.get(position).getType().equalsIgnoreCase("course")){
            holder.lin_time_testcount.setVisibility(View.VISIBLE);
            holder.img_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_clock));
            holder.txt_duration_count.setText(list_order.get(position).getDuration());
        } else {
            holder.lin_time_testcount.setVisibility(View.GONE);
            holder.txt_duration_count.setText("");

        }

        // A recycled holder may still be running the timer of the item it showed before;
        // cancelling it first stops that timer from writing another order's time into these views.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        boundHolders.add(holder);
        // These zeros stay on screen whenever no timer starts, either because the end date has
        // passed or because it fails to parse.
        holder.txt_days.setText("00");
        holder.txt_hours.setText("00");
        holder.txt_minute.setText("00");
        holder.txt_sec.setText("00");

        try {

            // The end date is converted to local time and must come back in the pattern below; a
            // parse failure jumps to the catch and leaves the zeros.
            String tomainmin = Constant.getUTCtoLocSameFormat(list_order.get(position).getEnd_date());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date mDate = sdf.parse(tomainmin);
            Date currentDate = new Date();

            // Remaining milliseconds, which are zero or negative once the end date is reached.
            long timeInMilliseconds = mDate.getTime() - currentDate.getTime();

           // If the end date is now or already past, no timer starts and the countdown views
           // keep the zeros set above.
           if(timeInMilliseconds > 0) {

               // Ticks once per second until the end date, and onFinish does nothing, so the views
               // keep what the last tick set.
               holder.timer = new CountDownTimer(timeInMilliseconds, 1000) {
                   @Override
                   public void onTick(long millisUntilFinished) {

                       // Splits the remainder by taking off each larger unit in turn. For example,
                       // 90061000 ms is 1 day, leaving 3661000 ms, which is 1 hour, leaving 61000
                       // ms, which is 1 minute, leaving 1 second; the row shows 01 01 01 01. Days
                       // above 99 show more than two digits.
                       long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                       millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                       long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                       millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                       long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                       millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                       long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                       holder.txt_days.setText(String.format(Locale.getDefault(), "%02d", days));
                       holder.txt_hours.setText(String.format(Locale.getDefault(), "%02d", hours));
                       holder.txt_minute.setText(String.format(Locale.getDefault(), "%02d", minutes));
                       holder.txt_sec.setText(String.format(Locale.getDefault(), "%02d", seconds));

                   }

                   @Override
                   public void onFinish() {

                   }
               }.start();
           }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for the order type, and any type other than these three
                // does nothing on tap; the cast requires the context to be a DashBoardActivity.
                if (list_order.get(position).getType().equalsIgnoreCase("test_package")) {
                    TestDetailFragment fragment = new TestDetailFragment(list_order.get(position).getName(), list_order.get(position).getTestPackageId(), null, -1);
                    ((DashBoardActivity) context).showFragmentFull(fragment, "TestDetailFragment");
                } else if (list_order.get(position).getType().equalsIgnoreCase("course")) {
                    CourseDetailFragment fragment = new CourseDetailFragment(list_order.get(position).getCourse_id(), list_order.get(position).getTestPackageId(), null, -1);
                    ((DashBoardActivity) context).showFragmentFull(fragment, "CourseDetailFragment");
                }else if (list_order.get(position).getType().equalsIgnoreCase("book")) {
                    BookDetailFragment fragment = new BookDetailFragment(list_order.get(position).getBook_id(),null, -1);
                    ((DashBoardActivity) context).showFragmentFull(fragment, "BookDetailFragment");
                }
            }
        });

        holder.lin_download_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, and a download starts only
                // when an invoice path is present. The file name joins the order name and the
                // order id, with spaces in the id turned into underscores, and spaces in the path
                // are encoded as %20 for the URL.
                if(!list_order.get(holder.getBindingAdapterPosition()).getInvoice_path().isEmpty()){

                    ((DashBoardActivity)context).onDownload(list_order.get(holder.getBindingAdapterPosition()).getName() + "_" + list_order.get(holder.getBindingAdapterPosition()).getOrderId().replace(" ", "_"), list_order.get(holder.getBindingAdapterPosition()).getInvoice_path().replace(" ", "%20"));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_order.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txt_name;

        @BindView(R.id.txt_duration_count)
        TextView txt_duration_count;

        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.lin_time_testcount)
        LinearLayout lin_time_testcount;

        @BindView(R.id.txt_purchase_date)
        TextView txt_purchase_date;

        @BindView(R.id.txt_days)
        TextView txt_days;

        @BindView(R.id.txt_hours)
        TextView txt_hours;

        @BindView(R.id.txt_minute)
        TextView txt_minute;

        @BindView(R.id.txt_sec)
        TextView txt_sec;

        @BindView(R.id.lin_row)
        LinearLayout lin_row;

        @BindView(R.id.img_logo)
        ImageView img_logo;

        @BindView(R.id.lin_download_invoice)
        LinearLayout lin_download_invoice;

        /**
         * Countdown owned by this row, replaced on each bind and cancelled on a rebind or when the
         * list detaches.
         */
        CountDownTimer timer;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends to the same list object the constructor received, so the caller's list grows too,
     * then redraws every row.
     */
    public void addData(ArrayList<OrderModel> list){
        list_order.addAll(list);
        notifyDataSetChanged();
    }
}
