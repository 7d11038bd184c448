/*
 * Builds its screen in code, without a layout resource: a vertical LinearLayout with a TextView
 * showing the resolved file address and, for anything but a PDF, an ImageView that Glide fills
 * asynchronously from that same address.
 */
package dynamic.school.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import shared.ApiUrls;

/** Shows a file: its address ("file_url", a path resolved on the server) and, unless it is a PDF ("file_type" file_Pdf), the image. */
public class FileViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        String url = ApiUrls.resolve(getIntent().getStringExtra("file_url"));
        TextView name = new TextView(this);
        name.setText(url);
        layout.addView(name);
        // A missing file_type extra gives null, which does not equal file_Pdf, so the image is
        // shown; the comparison is case-sensitive.
        if (!"file_Pdf".equals(getIntent().getStringExtra("file_type"))) {
            ImageView image = new ImageView(this);
            layout.addView(image);
            Glide.with(this).load(url).into(image);
        }
        setContentView(layout);
    }
}
