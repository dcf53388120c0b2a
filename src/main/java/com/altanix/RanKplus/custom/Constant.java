/*
 * Static helpers shared across the app: preference key names, screen selection flags, Glide image
 * options, date conversion between a fixed +05:30 zone and the device zone, YouTube ID and
 * thumbnail extraction, saving a picked image to internal storage, storing a bearer token, and a
 * download dialog and share intent. Each date parser reads the "yyyy-MM-dd HH:mm:ss" pattern as
 * +05:30 and formats in the device default zone, returning an empty string when parsing fails. The
 * only shared state is the mutable public icon strings and selection flags, which other code sets
 * and reads.
 */
package com.altanix.RanKplus.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.helper.SecurePreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Constant {

    public static final boolean IS_LIVE = true;
    public static final String SALT = "YOUR_SALT_HERE";
    public static final String BASE_URL = "https://admin.learning-app.example/api/";
    /**
     * Key names used for stored user values; TOKEN is the key replaceToken writes through
     * SecurePreferences.
     */
    public static final String USER_NAME = "user_name", USER_EMAIL = "user_email", TOKEN = "token";
    public static final String USER_IMAGE = "user_image", USER_ID = "user_id", USER_ADDRESS = "user_address", USER_MOBILE = "user_mobile";
    public static final String USER_COUNTRY_ID = "user_country_id", USER_STATE_ID = "user_state_id", USER_CITY_ID = "user_city_id", USER_REFERRAL_CODE = "user_referral_code", USER_ZIP_CODE = "user_zip_code";
    public static final String COURSE = "course";
    public static final String TEST_PACKAGE = "test_package";
    public static final String BOOK = "book";
    /**
     * The icon strings start as null and stay null until code elsewhere assigns them, so readers
     * must allow for null.
     */
    public static String OFFER_ICON;
    public static String TEST_ICON;
    public static String RESULT_ICON;
    public static String SYLLABUS_SCHEDULE_ICON;
    public static String PRACTICE_TEST_ICON;
    public static String SUBJECT_ICON;
    public static String NOTE_ICON;
    public static String BOOK_ICON;
    public static String PDF_ICON;

    /**
     * All flags default to false until set.
     */
    public static boolean SELECT_PRACTICE, SELECT_BOOK, SELECT_TESTS, SELECT_NOTE, SELECT_ANNOUNCEMENTS, SELECT_CLASSROOMS, SELECT_MY_TEST;

    /**
     * The corner radius is truncated to whole pixels, so 12.7 becomes 12; CenterCrop runs first,
     * so the rounding applies to the cropped image.
     */
    public static RequestOptions getRoundedCorner(float corner) {
        return new RequestOptions().transforms(new CenterCrop(), new RoundedCorners((int) corner));
    }

    /**
     * Returns only the day, month name and year, so the day can shift: an input of 02:00:00 at
     * +05:30 is 20:30 UTC, which falls on the previous day on a UTC device.
     */
    public static String getUTCtoLocal(String utc) {
        String strCurrentDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date newDate = format.parse(utc);

            format = new SimpleDateFormat("dd MMM yyyy");
            format.setTimeZone(TimeZone.getDefault());
            strCurrentDate = format.format(newDate);
        } catch (Exception e) {

        }
        // Null or malformed input is swallowed by the catch and yields an empty string.
        return strCurrentDate;
    }

    /**
     * Same conversion but keeps the input pattern, so "12:00:00" at +05:30 comes back as
     * "06:30:00" on a UTC device.
     */
    public static String getUTCtoLocSameFormat(String utc) {
        String strCurrentDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date newDate = format.parse(utc);

            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getDefault());
            strCurrentDate = format.format(newDate);
        } catch (Exception e) {

        }
        return strCurrentDate;
    }

    /**
     * Formats the current instant in the fixed +05:30 zone, not UTC, so the result uses the same
     * zone the parsing helpers assume.
     */
    public static String getLocaltoUTC() {
        String date = "";
        try {
            Date newDate = new Date();

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            date = format.format(newDate);
        } catch (Exception e) {

        }
        return date;
    }

    /**
     * Decodes the whole image behind the URI and writes it as a JPEG at quality 100 under the
     * app's private files directory; the result is null only when the failure happens before the
     * file object is created.
     */
    public static File getFileFromUri(Context context, Uri bitmapUri) {
        File f = null;
        try {

            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), bitmapUri);
            File storageDir = new File(context.getFilesDir()+"/Rankplus/");
            if(!storageDir.exists()){
                storageDir.mkdirs();
            }
            // The fixed file name means each call replaces the previously saved copy.
            f = new File(storageDir, "rank_plus_profile.jpg");
            if (f.exists())
                f.delete();
            OutputStream os = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.d("DATA",e.getMessage());
        }
        return f;
    }

    /**
     * A null or empty token leaves the stored value unchanged; otherwise the stored value already
     * carries the "Bearer " prefix.
     */
    public static void replaceToken(String token, Context mContext) {
        if (token != null && !token.isEmpty()) {
            token = "Bearer " + token;
            SecurePreferences.savePreferences(mContext, TOKEN, token);
        }
    }

    /**
     * Picks the largest unit that fits: a 90-minute gap gives 5400 seconds and 90 minutes, so it
     * falls to hours and reads "1 Hours ago"; 10 days gives 10/7 = "1 Week ago", 45 days gives "1
     * Months ago", and 400 days gives 400/360 = "1 Years ago".
     */
    public static String getTimeAgo(String mOldTime) {
        String time_ago = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date date = format.parse(mOldTime);
            format.setTimeZone(TimeZone.getDefault());
            date = format.parse(format.format(date));
            Date currentDate = new Date();
            // A timestamp in the future gives a negative diff, which passes the first test and
            // yields a negative seconds count.
            long diff = currentDate.getTime() - date.getTime();

            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            if (seconds < 60) {
                time_ago = seconds + " Seconds ago";
            } else if (minutes < 60) {
                time_ago = minutes + " Minutes ago";
            } else if (hours < 24) {
                time_ago = hours + " Hours ago";
            } else if (days >= 7) {
                if (days > 360) {
                    time_ago = (days / 360) + " Years ago";
                } else if (days > 30) {
                    time_ago = (days / 30) + " Months ago";
                } else {
                    time_ago = (days / 7) + " Week ago";
                }
            } else if (days < 7) {
                // Reached for 1 to 6 days.
                time_ago = days + " Days ago";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time_ago;
    }

    /**
     * Uses a 12-hour clock after the literal word "at", so 14:05:00 at +05:30 shows its time as
     * "02:05 PM" on a +05:30 device.
     */
    public static String getResultDate(String result_date) {
        String getResultDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date date = format.parse(result_date);
            format = new SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a");
            format.setTimeZone(TimeZone.getDefault());
            getResultDate = format.format(date);

        } catch (Exception e) {

        }
        return getResultDate;
    }


    /**
     * When no ID is found, string concatenation inserts the text "null" into the URL.
     */
    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/0.jpg";
    }

    /**
     * inUrl must not be null. For youtu.be links, the ID is the text after the last slash, up to
     * any '?', '&' or '#'.
     */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        // Only this exact parameter text is removed, before either extraction path runs.
        inUrl = inUrl.replace("&feature=youtu.be", "");
        // The host check ignores case, but the ID keeps its original case.
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1).split("[?&#]")[0];
        }
        // The lookbehind starts the match right after "watch?v=", "/videos/" or "embed/" and runs
        // until a '#', '&' or '?', so "watch?v=abc123&t=5" yields "abc123".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        } else {
            // Returns null when none of the three markers is found.
            return null;
        }
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it; the file is handed to a PDF
     * viewer through a content URI rather than a file path.
     */
    public static void showDownloadViewDialog(final Context activity, final File filepath) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        TextView open_it = (TextView) dialog.findViewById(R.id.txt_dialog_yes),
                close = (TextView) dialog.findViewById(R.id.txt_dialog_no);
        TextView tvtitle = (TextView) dialog.findViewById(R.id.txt_dialog_msg),
                tvdetailMsg = (TextView) dialog.findViewById(R.id.txt_dialog_details);
        tvtitle.setText(activity.getResources().getString(R.string.downloadcomplete));
        tvdetailMsg.setText(activity.getResources().getString(R.string.download_msg));
        close.setText(activity.getString(R.string.close));
        close.setTextColor(activity.getResources().getColor(R.color.black));
        open_it.setText(activity.getString(R.string.open_it));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        open_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog is dismissed before launching, so it closes even when no viewer
                    // can be started.
                    dialog.dismiss();
                    // This authority must match a FileProvider declared in the manifest, and the
                    // file must sit under one of its configured paths, or this call throws and the
                    // toast is shown.
                    Uri myPDF = FileProvider.getUriForFile(activity, "com.altanix.RanKplus.fileprovider", filepath);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(myPDF, "application/pdf");
                    // The read grant lets the external viewer open a file stored in this app's
                    // private storage.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, myPDF);
                    activity.startActivity(intent);
                } catch (Exception es) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.noappfound), Toast.LENGTH_LONG).show();
                }
            }
        });
        // A transparent window background lets the layout's own shape show, while the window spans
        // the full width and only the height its content needs.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Sends plain text through a chooser; the message quotes the referral code and ends with a
     * store link built from this app's package name.
     */
    public static void shareApp(Context context, String referral_code) {
        String strMessage = "Hey Buddy!!! I have Shared you my referral Id \"" + referral_code + "\". Use My Id to Earn Exciting Bonuses on each Purchase on StudyHub-the Learning App.\nDownload App:https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app!");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, strMessage);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
