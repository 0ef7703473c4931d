/*
 * Static helpers shared across the app, chiefly turning JSON assets plus string-array resources
 * into exercise and challenge lists. loadDayExercises reads a day file with readAssetText, then
 * for each entry calls getExerciseInfo and getActionIntroduce; getExerciseInfo reads and parses
 * exercises.json again on every call. Action ids index videoUrls, the JSON arrays and the resource
 * arrays alike, so these must stay aligned in order and length. The other helpers wrap single
 * platform calls: toasts, text-to-speech locale, network state, asset bitmaps and opening URLs.
 * The public static fields are mutable state that callers set and read.
 */
package com.lannoza.challenge.util;

import abs.full.body.workouts.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.lannoza.challenge.model.Challenge;
import com.lannoza.challenge.model.ExerciseItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutUtils {


    // Video links, indexed by action id
    public static String[] videoUrls = {
            "",
            "https://www.youtube.com/watch?v=l4kQd9eWclE",
            "https://www.youtube.com/watch?v=jDwoBqPH0jk",
            "https://www.youtube.com/watch?v=pSHjTRCQxIw",
            "https://www.youtube.com/watch?v=hyv14e2QDq0",
            "https://www.youtube.com/watch?v=Tm1QxM9lehY",
            "https://www.youtube.com/watch?v=3fDjzzfovZE",
            "https://www.youtube.com/watch?v=mZfZcCTQVDw",
            "https://www.youtube.com/watch?v=1we3bh9uhqY",
            "https://www.youtube.com/watch?v=Aa6zdmje-c4",
            "https://www.youtube.com/watch?v=zL0YEtJulBs",
            "https://www.youtube.com/watch?v=NCStg202rLU",
            "https://www.youtube.com/watch?v=DyeZM-_VnRc",
            "https://www.youtube.com/watch?v=mK_VURuFYyQ",
            "https://www.youtube.com/watch?v=nYJNZwm1tPY",
            "https://www.youtube.com/watch?v=yDSMdd8hiFg",
            "https://www.youtube.com/watch?v=tE_CXIZvpF8",
            "https://www.youtube.com/watch?v=a6YHbXD2XlU",
            "https://www.youtube.com/watch?v=tKjcgfu44sI",
            "https://www.youtube.com/watch?v=ay-MtjfYtwo",
            "https://www.youtube.com/watch?v=Eh00_rniF8E",
            "https://www.youtube.com/watch?v=xDpB8pWEjhk",
            "https://www.youtube.com/watch?v=zCG7YcjggVo",
            "https://www.youtube.com/watch?v=iu3VptPuikY",
            "https://www.youtube.com/watch?v=Z2n58m2i4jg",
            "https://www.youtube.com/watch?v=B78GwfC-87Y",
            "https://www.youtube.com/watch?v=JZQA08SlJnM",
            "https://www.youtube.com/watch?v=MUKzbODTURg",
            "https://www.youtube.com/watch?v=Z0bRiVhnO8Q",
            "https://www.youtube.com/watch?v=Tm1QxM9lehY",
            "https://www.youtube.com/watch?v=J0DnG1_S92I",
            "https://www.youtube.com/watch?v=2V5NipAulKY",
            "https://www.youtube.com/watch?v=2V5NipAulKY",
            "https://www.youtube.com/watch?v=kMFv3Alg-Gc",
            "https://www.youtube.com/watch?v=eoTbWLUFqRg",
            "https://www.youtube.com/watch?v=Tm1QxM9lehY",
            "https://www.youtube.com/watch?v=M5MKJ4T4e2k",
            "https://m.youtube.com/watch?v=iJsqhnRvAVE",
            "https://m.youtube.com/watch?v=iJsqhnRvAVE",
            "https://www.youtube.com/watch?v=SKPab2YC8BE",
            "https://www.youtube.com/watch?v=gijGpRSA9FI",
            "https://www.youtube.com/watch?v=kvV6Mfchga4",
            "https://www.youtube.com/watch?v=0CZLos-i1PM",
            "https://www.youtube.com/watch?v=0_bTYQCxgMg",
            "https://www.youtube.com/watch?v=0_bTYQCxgMg",
            "https://www.youtube.com/watch?v=DYONORexgpY",
            "https://www.youtube.com/watch?v=nBLy1IGtSJ8",
            "https://www.youtube.com/watch?v=SJ1Xuz9D-ZQ",
            "https://www.youtube.com/watch?v=NCStg202rLU",
            "https://www.youtube.com/watch?v=SJ1Xuz9D-ZQ",
            "https://www.youtube.com/watch?v=La3xYT8MGks",
            "https://www.youtube.com/watch?v=La3xYT8MGks",
            "https://www.youtube.com/watch?v=yxNSqAS4sm4",
            "https://www.youtube.com/watch?v=zUT-V36Il-s",
            "https://www.youtube.com/watch?v=Ay0fhfp-k7Q",
            "https://www.youtube.com/watch?v=hdiRghh0BTg",
            "https://www.youtube.com/watch?v=QWgISh-t4W0",
            "https://www.youtube.com/watch?v=45YVKSQN88E",
            "https://www.youtube.com/watch?v=jgh6sGwtTwk",
            "https://www.youtube.com/watch?v=E5pYxyAYGz0",
            "https://www.youtube.com/watch?v=CYWmz3Zxr8s",
            "https://www.youtube.com/watch?v=6KPD7Mr7Yjk",
            "https://www.youtube.com/watch?v=Gw2DNZcXgXM",
            "https://www.youtube.com/watch?v=s3Mppxwx1o8",
            "https://www.youtube.com/watch?v=eG0kbjDAM68",
            "https://www.youtube.com/watch?v=gNywcYw-YSM",
            "https://www.youtube.com/watch?v=YI4WVmBiqvE",
            "https://www.youtube.com/watch?v=a00N2M7I1_o",
            "https://www.youtube.com/watch?v=ztpXZm7Dv80",
            "https://www.youtube.com/watch?v=3K8T3JSA2H8"
    };

    /**
     * The workout type whose exercises the instruction list shows: 1 full body, 2 abs, 3 butt,
     * 4 arm.
     */
    public static int selectedWorkoutType = 1;
    /**
     * None of these public static fields is read or written inside this class; their values depend
     * entirely on callers.
     */
    public static int currentLevel = 1;
    public static ArrayList<Challenge> cachedList;
    public static boolean isSoundEnabled;
    public static boolean isTtsEnabled;
    public static String currentValue;
    public static String currentLanguage;

    /**
     * The checks compare fixed literals. "abs" is not "full", so the branch is entered. "abs" is
     * not "butt", but it equals "abs", so the result is always 2. The starting value 5 would be
     * returned only if no branch assigned.
     */
    public static int getWorkoutType() {
        int type = 5;
        if (!"abs".equals("full")) {
            if ("abs".equals("butt")) {
                type = 3;
            } else if ("abs".equals("abs")) {
                type = 2;
            } else if ("abs".equals("arm")) {
                type = 4;
            }
        }
        return type;
    }

    /**
     * Expects the asset to hold a JSON array of day objects, each with an "exercise" array whose
     * entries carry "actionId" and "time". The day argument is a zero-based index, so a day
     * outside the array yields an empty list.
     */
    public static ArrayList<ExerciseItem> loadDayExercises(Context context, String fileName, int day) {
        String json = readAssetText(context, fileName);
        ArrayList<ExerciseItem> listExercise = new ArrayList<>();
        try {
            JSONArray listDays = new JSONArray(json);
            // Scans every day but acts only on the element whose index equals day, so the result
            // is the same as a direct lookup at that index.
            for (int dayDB = 0; dayDB < listDays.length(); dayDB++) {
                if (dayDB == day) {
                    JSONArray listExerciseDB = listDays.getJSONObject(dayDB).getJSONArray("exercise");
                    for (int e = 0; e < listExerciseDB.length(); e++) {
                        JSONObject exItemJsonObject = listExerciseDB.getJSONObject(e);
                        // actionId is stored as a JSON string. A non-numeric value throws
                        // NumberFormatException, which the JSONException handler below does not
                        // catch.
                        int id = Integer.parseInt(exItemJsonObject.getString("actionId"));
                        // Each exercise re-reads and re-parses exercises.json, so a day with 10
                        // exercises parses that file 10 times.
                        String[] exerciseInfo = getExerciseInfo(context, id);
                        String introduce = getActionIntroduce(context, id);
                        // The id must be a valid index into videoUrls and into both resource
                        // arrays used by the helpers, or an ArrayIndexOutOfBoundsException
                        // escapes.
                        listExercise.add(new ExerciseItem(id, exerciseInfo[0], exItemJsonObject.getString("time"), exerciseInfo[1], introduce, videoUrls[id]));
                    }
                }
            }
        } catch (JSONException e2) {
            // On malformed JSON the exercises added before the error are still returned.
            e2.printStackTrace();
        }
        return listExercise;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Matching is exact and case-sensitive: "EN" or "pt" both fall through to UK English. A null
     * code throws NullPointerException, as switch on a String does.
     */
    public static void setTtsLanguage(TextToSpeech textToSpeech, String deviceLanguage) {
        Locale locale;
        switch (deviceLanguage) {
            case "en":
                locale = Locale.UK;
                break;
            case "de":
                locale = Locale.GERMANY;
                break;
            case "es":
                // Spain is built explicitly because Locale has no predefined Spain constant.
                locale = new Locale("es", "ES");
                break;
            case "fr":
                locale = Locale.FRANCE;
                break;
            case "it":
                locale = Locale.ITALY;
                break;
            default:
                locale = Locale.UK;
                break;
        }
        textToSpeech.setLanguage(locale);
    }

    public static void logDebug(String msg) {
        Log.d("appdebug", msg);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so null counts as
        // unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns {name, imagePath}. The name comes from the td_action_name resource at actionId. The
     * path comes from the exercises.json element at the same index and stays null if actionId is
     * past the array's end or parsing fails.
     */
    public static String[] getExerciseInfo(Context context, int actionId) {
        int i = 0;
        String json = readAssetText(context, "exercises.json");
        String[] info = new String[2];
        String[] actionNames = context.getResources().getStringArray(R.array.td_action_name);
        info[0] = actionNames[actionId];
        try {
            JSONArray list_exercise = new JSONArray(json);
            // A full scan that only copies the element whose position equals actionId.
            while (i < list_exercise.length()) {
                if (i == actionId) {
                    info[1] = list_exercise.getJSONObject(i).getString("imagePath");
                }
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getActionIntroduce(Context context, int actionId) {
        // No bounds check: an actionId past the action_introduce array's end throws
        // ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.action_introduce)[actionId];
    }

    /**
     * Sizes the buffer from available(), fills it with a single read and decodes with the platform
     * default charset. Any IOException yields an empty string, which callers then hand to the JSON
     * parser.
     */
    public static String readAssetText(Context context, String fileName) {
        String buffer = "";
        try {
            InputStream stream = context.getAssets().open(fileName);
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            buffer = new String(bytes);
            return buffer;
        } catch (IOException e) {
            return buffer;
        }
    }

    public static int[] splitToIntArray(String item) {
        // Turns "3,5,10" into {3, 5, 10}. Spaces, as in "3, 5", or an empty string make parseInt
        // throw NumberFormatException, which is not caught.
        String[] items = item.split(",");
        int[] results = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            results[i] = Integer.parseInt(items[i]);
        }
        return results;
    }

    public static String getDaysLeftText(Context context, int left) {
        // The resource string is expected to hold one integer format specifier for the number of
        // days left.
        return String.format(context.getResources().getString(R.string.tv_count_sum_day_left), left);
    }

    /**
     * Unlike loadDayExercises, names, introductions and video links are matched by position i in
     * the JSON array, not by the object's "id". The JSON order must therefore match the resource
     * arrays: the first object gets names[0] and videoUrls[0], which is the empty string.
     */
    public static ArrayList<Challenge> loadActionList(Context context, String jsonString) {
        ArrayList<Challenge> activityList = new ArrayList<>();
        String[] introduces = context.getResources().getStringArray(R.array.action_introduce);
        String[] names = context.getResources().getStringArray(R.array.action_name);
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject challenge = jsonArray.getJSONObject(i);
                activityList.add(new Challenge(challenge.getInt("id"), names[i], challenge.getString("unit"), challenge.getString("imagePath"), introduces[i], videoUrls[i]));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activityList;
    }

    public static boolean isPlank(String exName) {
        // Case-sensitive substring test: "Side Plank" matches, "plank jack" does not. A null name
        // throws NullPointerException.
        return exName.contains("Plank");
    }

    /**
     * Returns the decoded bitmap, or null if opening or decoding throws. decodeStream itself
     * returns null for data it cannot decode. The stream is closed on every path.
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        Bitmap bitmap = null;
        InputStream ims = null;
        try {
            ims = context.getAssets().open(fileName);
            Bitmap bitmap2 = BitmapFactory.decodeStream(ims);
            if (ims != null) {
                try {
                    ims.close();
                } catch (Exception e) {
                    // A failure while closing still returns the already decoded bitmap.
                    bitmap = bitmap2;
                    return bitmap;
                }
            }
            bitmap = bitmap2;
        } catch (Exception e2) {
            if (ims != null) {
                try {
                    ims.close();
                } catch (Exception e4) {
                }
            }
            return bitmap;
        } catch (Throwable th2) {
            if (ims != null) {
                try {
                    ims.close();
                } catch (Exception e3) {
                }
            }
            throw th2;
        }
        return bitmap;
    }

    public static String getDayTitle(Context context, int currentDay) {
        // Formats the day title resource with currentDay, which must fit that string's format
        // specifier.
        return String.format(context.getResources().getString(R.string.tv_title_day), currentDay);
    }

    /**
     * Returns the number of entries under path minus one: 5 entries give 4, and an empty folder
     * gives -1.
     */
    public static int countAssets(Context ctx, String path) {
        AssetManager assetManager = ctx.getResources().getAssets();
        String[] children = new String[2];
        try {
            // If listing throws, children keeps its 2-element placeholder, so the method returns
            // 1.
            children = assetManager.list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return children.length - 1;
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, for example an
            // application context.
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure, such as no app able to handle the URL, is swallowed, so the call does
            // nothing visible.
            context.startActivity(browserIntent);
        } catch (Exception e) {
        }
    }
}
