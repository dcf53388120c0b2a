/*
 * A bottom sheet downloads a PDF from a URL into the cache folder, then shows each page as a
 * bitmap in a vertical RecyclerView. onCreateView starts downloadPdf, whose background thread
 * writes the file and posts the outcome to the main thread; showPdf then opens a PdfRenderer that
 * PageAdapter reads page by page. The renderer and its file descriptor are shared fields, closed
 * and cleared in onDestroyView. With isSecure set, the window gets FLAG_SECURE.
 */
package com.altanix.RanKplus.sheets;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altanix.RanKplus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ViewNoteSheet extends BottomSheetDialogFragment {
    String title;
    String url;
    /**
     * When true, onCreateDialog marks the window secure; it is saved and restored together with
     * title and url.
     */
    boolean isSecure;

    RecyclerView pdfView;
    ProgressBar progressbar;
    /**
     * pdfRenderer and fileDescriptor are set only by showPdf and closed in onDestroyView;
     * PageAdapter reads pdfRenderer on every bind.
     */
    PdfRenderer pdfRenderer;
    ParcelFileDescriptor fileDescriptor;

    /**
     * The system re-creates the fragment through this constructor, leaving the fields empty until
     * onCreate reads them back from the saved state.
     */
    public ViewNoteSheet() {
    }

    public ViewNoteSheet(String title, String url, boolean isSecure) {
        this.title = title;
        this.url = url;
        this.isSecure = isSecure;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            url = savedInstanceState.getString("url");
            isSecure = savedInstanceState.getBoolean("isSecure");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("url", url);
        outState.putBoolean("isSecure", isSecure);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Set before the dialog shows, so even its first frame is covered.
        if (isSecure) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Once shown, the sheet is forced to the expanded state instead of its collapsed peek
        // height.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    /**
     * Runs after the view is attached; the parent container is made transparent so the layout's
     * own background shows.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_note_sheet, container, false);
        TextView txt_title = view.findViewById(R.id.txt_title);
        pdfView = view.findViewById(R.id.pdfView);
        progressbar = view.findViewById(R.id.progressbar);
        txt_title.setText(title);
        view.findViewById(R.id.img_back).setOnClickListener(v -> dismiss());
        pdfView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called after pdfView and progressbar are bound, since downloadPdf and its callback use
        // both.
        downloadPdf();
        return view;
    }

    private void downloadPdf() {
        progressbar.setVisibility(View.VISIBLE);
        // Named from the hex of the URL's hash, so the same URL always maps to the same file and
        // each download rewrites it; a hash of 255 gives note_ff.pdf.
        File file = new File(requireContext().getCacheDir(), "note_" + Integer.toHexString(url.hashCode()) + ".pdf");
        // Bound to the main looper so the result is handled on the UI thread, where views may be
        // touched.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = false;
            try {
                // Only spaces are escaped; every other character passes through as given.
                HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
                connection.connect();
                // Any status other than 200 leaves done false, which leads to the error toast.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // try-with-resources closes both streams even when a read or write fails, and
                    // such a failure skips done = true.
                    try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                        // Copies in 8 KB chunks until read returns -1 at end of stream.
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = input.read(buffer)) != -1) {
                            output.write(buffer, 0, count);
                        }
                    }
                    done = true;
                }
                // Inside the try, so an IOException thrown earlier skips this call.
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            boolean downloaded = done;
            handler.post(() -> {
                // The sheet may have been dismissed while downloading; this check stops the views
                // and context below from being used after detach.
                if (!isAdded()) return;
                progressbar.setVisibility(View.GONE);
                if (downloaded) {
                    showPdf(file);
                } else {
                    Toast.makeText(getContext(), "Unable to load the file", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    private void showPdf(File file) {
        try {
            // Opened read-only and kept open as long as the renderer, which reads pages through
            // it.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
            // The adapter is set only after the renderer exists, because getItemCount and
            // onBindViewHolder read it.
            pdfView.setAdapter(new PageAdapter());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Unable to load the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The renderer is closed before the descriptor it reads through.
            if (pdfRenderer != null) pdfRenderer.close();
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Clearing both makes getItemCount return 0 instead of touching a closed renderer.
        pdfRenderer = null;
        fileDescriptor = null;
    }

    class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is a full-width ImageView whose height follows its bitmap through
            // adjustViewBounds and WRAP_CONTENT.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            return new PageViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so this page is closed right after
            // rendering, before another bind opens the next.
            PdfRenderer.Page page = pdfRenderer.openPage(position);
            int width = getResources().getDisplayMetrics().widthPixels;
            // Keeps the page's aspect ratio at screen width: a 612 by 792 page on a
            // 1080-pixel-wide screen gives 1080 * 792 / 612 = 1397 after integer division.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Filled white first, because render draws onto the bitmap and transparent parts of a
            // page would otherwise stay transparent.
            bitmap.eraseColor(Color.WHITE);
            // With a null clip and a null transform, the whole page is drawn scaled to fill the
            // bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            holder.imageView.setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            // Gives 0 before showPdf sets the renderer and after onDestroyView clears it.
            return pdfRenderer == null ? 0 : pdfRenderer.getPageCount();
        }

        class PageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            PageViewHolder(@NonNull ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }
    }
}
