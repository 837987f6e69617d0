// Stand-in for the maker's photo-picker fork's PhotoPreview (not served by Maven Central): builder()
// makes a request, setPhotos, setCurrentItem, setShowDeleteButton and setShowToolbar fill it, and
// start(activity) shows the current photo (here: hands it to the system viewer).
package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class PhotoPreview {
    private ArrayList<String> photos = new ArrayList<>();
    private int current;

    public static PhotoPreview builder() {
        return new PhotoPreview();
    }

    public PhotoPreview setPhotos(ArrayList<String> photos) {
        this.photos = photos;
        return this;
    }

    public PhotoPreview setCurrentItem(int current) {
        this.current = current;
        return this;
    }

    public PhotoPreview setShowDeleteButton(boolean showDeleteButton) {
        return this;
    }

    public PhotoPreview setShowToolbar(boolean showToolbar) {
        return this;
    }

    public void start(Activity activity) {
        if (current >= 0 && current < photos.size()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(photos.get(current))));
        }
    }
}
