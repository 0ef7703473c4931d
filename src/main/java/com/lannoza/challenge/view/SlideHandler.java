/*
 * Handler that shows one frame of the current exercise's animation in a RestFragment. Each
 * message's what value is the frame number, and that frame is read from the image folder of
 * exercises[exerciseIndex] in assets and set on restPreviewImage. Any exception, such as a missing
 * file, leaves the current image unchanged.
 */
package com.lannoza.challenge.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.lannoza.challenge.util.WorkoutUtils;

import java.io.InputStream;

class SlideHandler extends Handler {

	final RestFragment owner;

	SlideHandler(RestFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {

			// Frame files are named by the posted tick, e.g. tick 2 reads "<imageFolder>/2.png".
			String imgPath = owner.exercises.get(owner.exerciseIndex).getImageFolder() + "/" + msg.what + ".png";
			WorkoutUtils.logDebug("image : " + imgPath);
			InputStream ims = owner.getActivity().getAssets().open(imgPath);
			Bitmap bitmap = BitmapFactory.decodeStream(ims);
			ims.close();
			owner.restPreviewImage.setImageBitmap(bitmap);
		} catch (Exception ex) {
			return;
		}
	}
}
