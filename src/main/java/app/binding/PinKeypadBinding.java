/*
 * Plain view binding for a layout with two RecyclerViews, rvEnterPin and rvNumberPin, which bind()
 * looks up under a LinearLayoutCompat root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewLookup;
import applock.fingerprintpassword.applockz.R;

public final class PinKeypadBinding {

  public final RecyclerView rvEnterPin;

  public final RecyclerView rvNumberPin;

  public PinKeypadBinding(RecyclerView rvEnterPin, RecyclerView rvNumberPin) {
    this.rvEnterPin = rvEnterPin;
    this.rvNumberPin = rvNumberPin;
  }

  public static PinKeypadBinding bind(View view) {
    // i always holds the id looked up last, so the exception below names the first view that was
    // not found. For example, with rvEnterPin present and rvNumberPin absent, i is
    // R.id.rvNumberPin when the exception is thrown.
    int i = R.id.rvEnterPin;
    RecyclerView rvEnterPin = (RecyclerView) ViewLookup.findChildViewById(view, i);
    if (rvEnterPin != null) {
      i = R.id.rvNumberPin;
      RecyclerView rvNumberPin = (RecyclerView) ViewLookup.findChildViewById(view, i);
      if (rvNumberPin != null) {
        LinearLayoutCompat root = (LinearLayoutCompat) view;
        return new PinKeypadBinding(rvEnterPin, rvNumberPin);
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
