/*
 * Static helpers for the screens: power-of-two bitmap downsampling, saving and loading images in a
 * private app directory named "learntheanimals", looking up string arrays and drawables by names
 * built at runtime, sizing a web view from a reference image and the display, and building share
 * URLs and opening links. Resource lookups go through getIdentifier with the package name, so each
 * helper depends on resources following the name pattern its code builds. Screen height and width
 * are cached in static fields after the first query, and the language-dependent helpers get the
 * saved language from LocaleHelper.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ShareDialog.ShareTarget;
import app.resources.Logger;
import app.ui.AnimationTrace;

import com.nlorenzo.learntheanimals.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public abstract class AppUtils {

    /**
     * Keeps doubling while both halved dimensions divided by the current size still exceed the
     * request. Example: a 2000x1000 image with a 300x200 request has halves 1000x500; at 1 both
     * exceed (1000>300, 500>200) so it becomes 2, at 2 both exceed (500>300, 250>200) so 4, at 4
     * the height gives 125, not above 200, so the result is 4. An image already within the
     * requested bounds keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Two-pass decode: with inJustDecodeBounds set, the first pass fills only outWidth and
     * outHeight without allocating pixels, and those feed calculateInSampleSize. The flag must be
     * cleared before the second pass, or that pass would also return no bitmap.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Deletes files in the private directory whose names contain ".jpg", sparing one named
     * "demo_bitmap"; listFiles gives null when the directory cannot be listed, and the null check
     * turns that into a no-op.
     */
    public static void clearImageCache(Context context) {
        File root = new ContextWrapper(context.getApplicationContext()).getDir("learntheanimals", Context.MODE_PRIVATE);
        File[] dirFiles = root.listFiles();
        if (dirFiles != null) {
            for (File file : dirFiles) {

                if (!file.getName().equals("demo_bitmap") && file.getName().contains(".jpg")) {
                    file.delete();
                }
            }
        }
    }

    /**
     * The array name comes from formatting R.string.animal_msg with the animal name. A type of -1
     * picks a random index from 0 to length-1, since Math.random is below 1; any other type is
     * treated as 1-based, so type 1 returns the first message.
     */
    public static String getAnimalMessage(Context context, String animalName, int type) {
        Resources resources = context.getResources();
        String[] messages = resources.getStringArray(resources.getIdentifier(resources.getString(R.string.animal_msg, animalName), "array", context.getPackageName()));
        if (type == -1) {
            return messages[(int) Math.floor(Math.random() * messages.length)];
        } else {
            return messages[type - 1];
        }
    }

    /**
     * Returns the key itself when no array resource has that name (getIdentifier gives 0);
     * otherwise joins the array items with no separator.
     */
    public static String getLocalizedText(Context context, String msgKey) {
        int resId = context.getResources().getIdentifier(msgKey, "array", context.getPackageName());
        if (resId == 0) {
            return msgKey;
        }
        String[] msg = context.getResources().getStringArray(resId);
        return concatStrings(msg);
    }

    /**
     * Builds the same array name as getAnimalMessage, so this count is the highest 1-based type
     * that method accepts.
     */
    public static int getAnimalMessageCount(Context context, String animalName) {
        Resources resources = context.getResources();
        return resources.getStringArray(resources.getIdentifier(resources.getString(R.string.animal_msg, animalName), "array", context.getPackageName())).length;
    }

    /**
     * Reads from the same private directory that saveBitmap writes to; a missing or unreadable
     * file is caught as IOException and yields null, and decodeStream also gives null when the
     * bytes are not a decodable image.
     */
    public static Bitmap loadCachedBitmap(Context context, String fileName) {

        File root = new ContextWrapper(context.getApplicationContext()).getDir("learntheanimals", Context.MODE_PRIVATE);
        File file = new File(root.getPath() + File.separator + fileName);
        try {
            FileInputStream stream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * For example "cat" and "es" give "learntheanimals_cat_es.webp".
     */
    public static String buildWebpFileName(String animalName, String currentLanguage) {
        return "learntheanimals_" + animalName + "_" + currentLanguage + ".webp";
    }

    public static int getBackgroundResId(Context context, String lowerCase) {
        return context.getResources().getIdentifier("bg_" + lowerCase, "drawable", context.getPackageName());
    }

    /**
     * Fits the reference image's width-to-height ratio to the height below the status bar, then
     * caps the width at half the screen. Example: a screen 1920 wide and 1080 high with a 60 px
     * bar gives height 1020; an image 1000x500 has ratio 2, so width 2040, which exceeds 960, so
     * the width becomes 960 and the height 960/2 = 480.
     */
    public static int[] getWebViewSize(Context context) {
        // Find the content top
        double ContentTop = AppUtils.getStatusBarHeight(context);

        // Decode only the bounds of the reference image
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.elephant_left, options);
        // Raw height and width of image
        double imageHeight = options.outHeight;
        double imageWidth = options.outWidth;

        // Get the size of the screen
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        double screenHeight = metrics.heightPixels;
        // Half the screen width, using integer division
        double halfScreenWidth = metrics.widthPixels / 2;

        // Calculate the size of the web view
        double GoldenRatio = imageWidth / imageHeight;

        Logger.log("Pixels ContentTop", "ContentTop: " + ContentTop, new AnimationTrace());

        double webViewHeight = screenHeight - ContentTop;
        double webViewWidth = webViewHeight * GoldenRatio;
        Logger.log("Pixels webview:", "Width: " + webViewWidth + ", Height: " + webViewHeight, new AnimationTrace());

        // If the web view is wider than half the screen, then change the webViewHeight and webViewWidth
        if (webViewWidth > halfScreenWidth) {
            webViewWidth = halfScreenWidth;
            webViewHeight = webViewWidth / GoldenRatio;
        }

        // The casts drop fractions, so 816.9 becomes 816.
        return new int[]{(int) webViewWidth, (int) webViewHeight};
    }

    /**
     * Keeps only "es", "gl", "en" and "pt"; any other code, including "ko" which setLocalizedImage
     * handles, becomes "en". A null argument throws NullPointerException from the string switch.
     */
    public static String normalizeLanguage(String language) {
        switch (language) { case "es":
            case "gl":
            case "en":
            case "pt":
                break;
            default:
                language = "en";
                break;
        }
        return language;
    }

    /**
     * Gives a fragment such as "hl=es" from the saved language, or the device default when none is
     * saved; callers add the "?" or "&".
     */
    public static String getLanguageQuery(Context context) {
        return "hl="+LocaleHelper.getSavedLanguage(context);
    }

    /**
     * Zero marks a value not yet read; once set, each value is shared by all callers and returned
     * without querying the display again.
     */
    private static int screenHeight = 0, screenWidth = 0;

    public static int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }

    /**
     * Localizes the message through applySavedLocale, which also stores the language and changes
     * the default locale. The TWITTER target gets a hashtag appended before URL-encoding, so "#"
     * is sent as "%23" and spaces as "+". The catch only logs, which leaves the message unencoded.
     */
    public static String buildShareUrl(Context context, ShareTarget target) {
        String shareMessage = LocaleHelper.applySavedLocale(context).getString(R.string.message_share_social);
        if (target == ShareTarget.TWITTER) {
            shareMessage += " #LearnTheAnimals ";
        }
        try {
            shareMessage = URLEncoder.encode(shareMessage, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return target.getQueryPrefix() + shareMessage;
    }

    /**
     * Prefers the platform's status_bar_height dimension; only when that resource is missing does
     * it read the top of the content view, which requires the context to be an Activity.
     */
    public static double getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content).getTop();
        }
        return result;
    }

    /**
     * Appends with no separator; an empty array gives "".
     */
    public static String concatStrings(String[] message) {
        StringBuilder msg = new StringBuilder();
        for (String s : message) {
            msg.append(s);
        }
        return msg.toString();
    }

    /**
     * getString(0) throws Resources.NotFoundException, so an unknown name also ends in the catch
     * and the input name is returned unchanged.
     */
    public static String getWorldName(Context context, String world) {
        try {
            int id = context.getResources().getIdentifier(world, "string", context.getPackageName());
            world = context.getString(id);
        } catch (Resources.NotFoundException rnf) {
            Logger.logError("Utils", "Resource exception getting world name", new AnimationTrace());
        }
        return world;
    }

    /**
     * Returns quietly when no activity can handle the URI, and any exception from startActivity is
     * swallowed.
     */
    public static void openUrl(Context context, String uri) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (webIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        try {
            context.startActivity(webIntent);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Splits each asset line on ";" into a String[], and split drops trailing empty fields, so
     * "a;b;;" gives two items. On an error it shows a toast and returns the lines read so far,
     * which may be none.
     */
    public static List readSemicolonFile(Context context, String filename) {
        List<String[]> lines = new ArrayList<>();
        try {
            InputStream is = context.getAssets().open(filename);
            DataInputStream dis = new DataInputStream(is);
            InputStreamReader isr = new InputStreamReader(dis);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                lines.add(line.split(";"));
            }
            br.close();
        } catch (FileNotFoundException fe) {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Toast.makeText(context, "Error reading file", Toast.LENGTH_SHORT).show();
        }
        return lines;
    }

    /**
     * Writes WebP at quality 65 into the private directory, replacing any file of that name;
     * failures are only logged, and the stream is closed in finally when it was opened.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String imageName) {
        File root = new ContextWrapper(context.getApplicationContext()).getDir("learntheanimals", Context.MODE_PRIVATE);
        File file = new File(root, imageName);
        FileOutputStream os = null;

        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.WEBP, 65, os);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * ORs in the strike-through flag so flags already set, such as underline, are kept.
     */
    public static void setStrikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
