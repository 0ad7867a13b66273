package com.mellalix.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens a PDF sent by the payment page as Base64: writes it to the shared cache folder and hands
 * it to a PDF viewer through the app's file provider.
 */
public class PdfModule {
    public static void openBase64Pdf(Activity activity, String base64) {
        try {
            File dir = new File(activity.getCacheDir(), "pwe_pdf");
            dir.mkdirs();
            File file = new File(dir, "payment_" + System.currentTimeMillis() + ".pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(base64, Base64.DEFAULT));
            }
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".pwe.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (IOException | RuntimeException e) {
            Log.e("PdfModule", "Cannot open PDF", e);
        }
    }
}
