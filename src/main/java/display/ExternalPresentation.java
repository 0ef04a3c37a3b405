/*
 * A Presentation dialog bound to a given Display and context; onCreate only calls the superclass,
 * so no content view is set here.
 */
package display;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;

public final class ExternalPresentation extends Presentation {
  public ExternalPresentation(Context context, Display display) {
    super(context, display);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
