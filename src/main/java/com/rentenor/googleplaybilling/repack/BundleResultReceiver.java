/*
 * Passes results from a ResultReceiver to a ResultCallback, turning the Bundle into a result
 * object first.
 */
package com.rentenor.googleplaybilling.repack;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

final class BundleResultReceiver extends ResultReceiver {
   final ResultCallback listener;

   BundleResultReceiver(Handler handler, ResultCallback listener) {
      super(handler);
      this.listener = listener;
   }

   @Override
   public final void onReceiveResult(int resultCode, @Nullable Bundle resultData) {
      // resultCode is not used here, and only the bundle reaches the listener; with a non-null
      // handler, this runs on that handler's thread.
      this.listener.onResult(BundleUtils.fromBundle(resultData));
   }
}
