/*
 * Fills an ActionInstructionView's title, introduction and preview image whenever any message
 * arrives, using the cached workout entry at outer.position. The message content is unused: the
 * frame number is read from outer.imageIndex at the time the message is handled.
 */
package com.lannoza.challenge.view;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.lannoza.challenge.util.WorkoutUtils;

import java.io.IOException;
import java.io.InputStream;

class ActionInstructionImageHandler extends Handler {

    final ActionInstructionView outer;

    ActionInstructionImageHandler(ActionInstructionView outer) {
        this.outer = outer;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Builds the asset path from the image folder and the frame number. For example, "squat"
        // and 2 give "squat/2.png".
        String url = WorkoutUtils.cachedList.get(outer.position).getImageFolder() + "/"
                + outer.imageIndex + ".png";
        WorkoutUtils.logDebug("image : " + url);
        AssetManager assetManager = outer.getAssets();
        InputStream is = null;
        Bitmap bitmap;
        try {
            // The texts are set before the asset is opened, so they still show if opening the
            // image throws.
            outer.titleView.setText(WorkoutUtils.cachedList.
                    get(outer.position).getTitle());
            outer.introView.setText(WorkoutUtils.cachedList.
                    get(outer.position).getIntroduce());
            is = assetManager.open(url);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // Reached only when no IOException was thrown; otherwise the empty catch leaves the
            // preview as it was.
            outer.previewView.setImageBitmap(bitmap);
        } catch (IOException e) {

        }
    }

}
