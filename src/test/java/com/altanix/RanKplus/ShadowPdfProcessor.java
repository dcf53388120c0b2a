// Stand-in for the device's PDF engine (pdfium), which Robolectric's native runtime lacks: PdfRenderer's processor loads and draws pages with Apache PDFBox.
package com.altanix.RanKplus;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;

/**
 * Robolectric binds this shadow to the hidden processor class by its name, and isInAndroidSdk =
 * false means it does not check that the class is in the public SDK, so PdfRenderer's calls reach
 * the methods below, all of which work on the one PDFBox document held here.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {
    /**
     * The loaded PDF that every page method reads; null until create succeeds and again after
     * ensurePdfDestroyed.
     */
    private PDDocument document;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // A processor loaded a second time closes its previous document first, so only one stays
        // open.
        ensurePdfDestroyed();
        // A stream built on the descriptor shares that descriptor's file offset, and an earlier
        // reader may have moved it, so the channel is rewound to the start before the whole file
        // is read.
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        channel.position(0);
        try {
            // The whole file is read into memory and parsed in one go.
            document = Loader.loadPDF(Channels.newInputStream(channel).readAllBytes());
        } catch (IOException e) {
            // The parse error is kept as the cause, under a fixed message.
            throw new IOException("Unable to load the document!", e);
        }
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int page) {
        PDPage p = document.getPage(page);
        // Sizes are in PDF points from the crop box, and a page turned 90 or 270 degrees swaps its
        // sides: a 612 x 792 box rotated 90 reports width 792. The cast drops any fraction.
        return (int) (p.getRotation() % 180 == 0 ? p.getCropBox().getWidth() : p.getCropBox().getHeight());
    }

    @Implementation
    protected int getPageHeight(int page) {
        PDPage p = document.getPage(page);
        // Mirrors getPageWidth: the same rotated 612 x 792 box reports height 612.
        return (int) (p.getRotation() % 180 == 0 ? p.getCropBox().getHeight() : p.getCropBox().getWidth());
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // With no clip, the whole bitmap is the target area.
        Rect area = clip != null ? clip : new Rect(0, 0, w, h);
        Matrix m = transform;
        // With no transform, the page is scaled to fill the area and moved to its top-left corner:
        // a 612-point-wide page drawn into a 306-pixel-wide area gets x scale 0.5.
        if (m == null) {
            m = new Matrix();
            m.postScale(area.width() / (float) getPageWidth(page), area.height() / (float) getPageHeight(page));
            m.postTranslate(area.left, area.top);
        }
        float[] v = new float[9];
        // Android's matrix is read as nine values in row order; AffineTransform takes m00, m10,
        // m01, m11, m02, m12, so MSKEW_Y goes second and MSKEW_X third.
        m.getValues(v);
        int[] pixels = new int[w * h];
        // The bitmap's current pixels are copied into the AWT image, so the page is drawn over
        // what is already there; both sides use packed ARGB ints.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setBackground(java.awt.Color.WHITE);
        // The clip is set before the transform, so it is in bitmap pixels, not page points.
        g.setClip(area.left, area.top, area.width(), area.height());
        g.transform(new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y],
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]));
        try {
            // PDFBox draws the page at one unit per point, so all scaling and placement come from
            // the transform set above.
            new PDFRenderer(document).renderPageToGraphics(page, g);
        } catch (IOException e) {
            // renderPage declares no checked exceptions, so a PDFBox read failure is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        } finally {
            g.dispose();
        }
        // The drawn image is copied back into the caller's bitmap.
        image.getRGB(0, 0, w, h, pixels, 0, w);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        // Calling this with no document open does nothing, so create can always call it first.
        if (document == null) return;
        try {
            // A failure while closing is ignored, and the reference is cleared either way.
            document.close();
        } catch (IOException ignored) {
        }
        document = null;
    }
}
