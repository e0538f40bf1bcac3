/*
 * Handles the choice made in the photo source dialog. In mode 0, item 0 opens the gallery picker
 * with request code 7329, and any other item launches the camera with request code 7330. The
 * camera writes its image to a file in the app's external pictures directory, and that file's path
 * is kept in cameraPhotoPath. Any other mode just dismisses pickerDialog.
 */
package zentalio.kajabiapp.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public final class PhotoSourceDialogClickListener implements DialogInterface.OnClickListener
{


    public final int mode;
    public final MyHostActivity activity;

    public PhotoSourceDialogClickListener(MyHostActivity activity,final int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        switch (mode)
        {
            case 0:

                {
                    MyHostActivity myHostActivity  = this.activity;
                    // i is the index of the tapped item; only 0 selects the gallery.
                    if (i == 0)
                    {Intent pickPhoto = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        try{
                            // A failure to start the picker is printed and otherwise ignored.
                            myHostActivity.startActivityForResult(pickPhoto, 7329);}
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");

                        // If no app can handle the capture intent, nothing happens and no file is
                        // created.
                        if (takePictureIntent.resolveActivity(myHostActivity.getPackageManager()) != null)
                        {

                            // The prefix is IMG_ plus a yyyyMMdd_HHmmss timestamp in the default
                            // locale and a trailing underscore; createTempFile then adds a random
                            // part and .jpg.
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                            String imageFileName = "IMG_" + timeStamp + "_";
                            // getExternalFilesDir can return null, and createTempFile then falls
                            // back to the default temporary directory.
                            File storageDir = myHostActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            File photoFile;

                            try
                            {photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);}
                            catch (IOException e)
                            {
                                // Error occurred while creating the File
                                e.printStackTrace();
                                // If the temporary file cannot be created, a plain name without
                                // the random part is used instead; that file is not created here.
                                photoFile = new File(storageDir, imageFileName + ".jpg");
                            }

                            // The path is saved on the activity before the launch, so it is stored
                            // even if the launch below fails.
                            myHostActivity.cameraPhotoPath = photoFile.getAbsolutePath();

                            try
                            {
                                // The authority must match a FileProvider declared for the app,
                                // and the file must lie in a path it exposes, or getUriForFile
                                // throws. That error is printed and the camera is not started.
                                Uri photoURI = FileProvider.getUriForFile(myHostActivity, "zentalio.kajabiapp.provider", photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                myHostActivity.startActivityForResult(takePictureIntent, 7330);
                            }
                            catch (Exception e)
                            {e.printStackTrace();}

                        }
                    }
                }

                break;

            default:
                this.activity.pickerDialog.dismiss();
                break;

        }


    }



}
