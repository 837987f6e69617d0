// Stand-in for the maker's photo-picker fork's PhotoPreview (not served by Maven Central), under
// the names its callers use: a() makes a request, d(photos), b(current index), e(show delete),
// c(show top bar), f(activity) shows the current photo (here: hands it to the system viewer).
package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class PhotoPreview {
    private ArrayList<String> photos = new ArrayList<>();
    private int current;

    public static PhotoPreview a() {
        return new PhotoPreview();
    }

    public PhotoPreview d(ArrayList<String> photos) {
        this.photos = photos;
        return this;
    }

    public PhotoPreview b(int current) {
        this.current = current;
        return this;
    }

    public PhotoPreview e(boolean showDeleteButton) {
        return this;
    }

    public PhotoPreview c(boolean showToolbar) {
        return this;
    }

    public void f(Activity activity) {
        if (current >= 0 && current < photos.size()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(photos.get(current))));
        }
    }
}
