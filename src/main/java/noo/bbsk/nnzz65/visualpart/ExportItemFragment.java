/*
 * Shows one item full-screen, lets the user toggle its favorite flag, and exports its bundled
 * asset in one of two ways. The gallery export copies the asset into the public Downloads folder.
 * The game export first copies it into a subfolder of the app-specific external files directory.
 * build_for_import then zips it with two generated JSON files into a .mcpack archive, and the
 * fragment hands that archive to an external app by package id. The item comes either straight
 * from the two-argument constructor or, after recreation through the empty constructor, from the
 * database using the id saved in the arguments.
 */
package noo.bbsk.nnzz65.visualpart;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.CacheableImage;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemClass;

public class ExportItemFragment extends Fragment {

    /**
     * Host activity cast from getActivity() in onViewCreated; every database call in this class
     * goes through its database field.
     */
    look packsActivity;
    ImageView main_image;
    /**
     * Item being shown; after each favorite toggle it is reloaded from the database so
     * isStatus_of_Favorite matches the stored value.
     */
    GenerateItemClass itemClass;
    ImageButton back_btn, fav_btn;
    Button export_gallery_btn, export_game_btn;
    Context context;

    /**
     * Public no-argument constructor the framework uses to recreate the fragment; itemClass and
     * context then start null and are restored in onViewCreated.
     */
    public ExportItemFragment(){

    }

    /**
     * Keeps the item for immediate use and also stores its id in the arguments, which survive
     * recreation when the fields do not.
     */
    public ExportItemFragment(GenerateItemClass element_input, Context context_input){
        itemClass = element_input;
        context = context_input;
        Bundle arguments = new Bundle();
        // The same key is read back in onViewCreated, so the two strings must stay identical.
        arguments.putLong("individual_number", element_input.getIndividual_number());
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_export_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() != null) {
            packsActivity = (look) getActivity();
            packsActivity.isFull = 1;
            // Replaces the fragment frame's bottom constraint with one to the bottom of the root
            // layout, so the frame can extend over the area the tab strip used.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(packsActivity.constraintLayout);
            constraintSet.clear(R.id.frame_layout_fragments, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.frame_layout_fragments, ConstraintSet.BOTTOM, R.id.activity_packs_layout, ConstraintSet.BOTTOM);
            constraintSet.applyTo(packsActivity.constraintLayout);
            // The frame height becomes the screen height minus its top margin; for example, a 2400
            // px screen and a 200 px margin give 2200 px.
            int screenHeight = getResources().getDisplayMetrics().heightPixels; // get screen height
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) packsActivity.simpleFrameLayout.getLayoutParams();
            params.height = screenHeight - params.topMargin; // set height
            packsActivity.simpleFrameLayout.setLayoutParams(params); // apply
            // Collapses the tab background to 1 px and hides it together with the tabs, so nothing
            // shows under the stretched frame.
            packsActivity.back_for_tabs.setMaxHeight(1);
            packsActivity.tabLayout.setVisibility(View.INVISIBLE);
            packsActivity.back_for_tabs.setVisibility(View.INVISIBLE);
        }
        // Taken from the attached fragment because a recreated instance never received a context
        // through the constructor.
        context = getContext();
        // Null only after recreation; the item is then reloaded by the saved id, with the long
        // cast to int for the DAO.
        if(itemClass == null)
            itemClass = packsActivity.database.GenerateItemDao().getFromID((int) requireArguments().getLong("individual_number"));
        main_image = view.findViewById(R.id.imageView_main_export);
        back_btn = view.findViewById(R.id.imageButton_back);
        fav_btn = view.findViewById(R.id.imageButton_favorite_main);
        export_gallery_btn = view.findViewById(R.id.imageButton_export_gallery);
        export_game_btn = view.findViewById(R.id.imageButton_export_game);

        // Установка шрифта для букв из кнопки
        export_gallery_btn.setTypeface(Typeface.createFromAsset(context.getAssets(), "mvsb.ttf"));

        export_game_btn.setTypeface(Typeface.createFromAsset(context.getAssets(), "mvsb.ttf"));

        back_btn.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        main_image.setImageDrawable(CacheableImage.getImages(context, itemClass.getName_of_item_image()));

        // The initial icon reflects the favorite status the item had when it was loaded.
        if(itemClass.isStatus_of_Favorite())
            fav_btn.setImageResource(R.drawable.ic_heart);
        else
            fav_btn.setImageResource(R.drawable.ic_heart_unactive);
        // The branch is chosen from the in-memory item, and the item is then reloaded. Without the
        // reload, every later tap would see the old status and write the same value again.
        // Example: the item is not a favorite, the first tap sets it true and reloads it, and the
        // second tap then sees true and sets it false.
        fav_btn.setOnClickListener(v -> {
            if(itemClass.isStatus_of_Favorite()) {
                fav_btn.setImageResource(R.drawable.ic_heart_unactive);
                packsActivity.database.GenerateItemDao().setFavoriteFalse((int) itemClass.getIndividual_number());
            }
            else {
                fav_btn.setImageResource(R.drawable.ic_heart);
                packsActivity.database.GenerateItemDao().setFavoriteTrue((int) itemClass.getIndividual_number());
            }
            itemClass = packsActivity.database.GenerateItemDao().getFromID((int) itemClass.getIndividual_number());
        });
        // Asks for write permission with request code 1 when it is missing; the click handlers do
        // not check it, so a failed open of the output file surfaces only as a logged IOException.
        if(ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Copies the asset chair/<resource name> into the public Downloads folder, deleting any
        // file of the same name first.
        export_gallery_btn.setOnClickListener(v->{

            InputStream in = null;
            OutputStream out = null;
            try
            {
                String inputFileName = "chair/" + itemClass.getName_of_item_res();
                String outputDirPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS)
                        + File.separator;

                AssetManager assetManager = getContext().getAssets();

                in = assetManager.open(inputFileName);

                File outputDir = new File(outputDirPath);
                if (!outputDir.exists())
                {
                    outputDir.mkdirs();
                }
                File outFile = new File(outputDir, itemClass.getName_of_item_res());
                if (outFile.exists())
                {
                    outFile.delete(); // удаление существующего файла
                }
                out = new FileOutputStream(outFile);
                copyingFile(in, out);
                Log.i("tag", "Not failed to copy asset file: " + itemClass.getName_of_item_res());
            }
            catch (IOException e)
            {
                Log.e("tag", String.valueOf(e));
            }
            finally
            {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output be closed.
                if (in != null)
                {
                    try
                    {
                        in.close();
                    }
                    catch (IOException e)
                    {
                        Log.e("tag", String.valueOf(e));
                    }
                }
                if (out != null)
                {
                    try
                    {
                        out.close();
                        // The toast appears only when the output file was opened and then closed
                        // without an exception; if opening the asset throws, out stays null and no
                        // toast is shown.
                        Toast.makeText(context, R.string.done, Toast.LENGTH_SHORT).show();
                    }
                    catch (IOException e)
                    {
                        Log.e("tag", String.valueOf(e));
                    }
                }
            }
        });

        // Export game
        export_game_btn.setOnClickListener(v ->{
            // Phase one copies the asset into the app-specific skins subfolder; phase two packages
            // it and opens the result. The second phase runs even when the copy fails.
            String fileName = itemClass.getName_of_item_res();
            InputStream in = null;
            OutputStream out = null;
            AssetManager assetManager = getContext().getAssets();
            String outputDirPath = getContext().getExternalFilesDir(null) + File.separator + "MinecraftSkins";

            try
            {
                in = assetManager.open("chair/" + fileName);
                File outputDir = new File(outputDirPath);
                if (!outputDir.exists())
                {
                    outputDir.mkdirs();
                }
                File outFile = new File(outputDir, fileName);
                // FileOutputStream truncates an existing file, so an earlier copy left in place is
                // overwritten.
                out = new FileOutputStream(outFile);
                copyingFile(in, out);
                Log.i("tag", "Not failed to copy asset file: " + fileName);
            }
            catch (IOException e)
            {
                Log.e("tag", "Failed to copy asset file: " + fileName, e);
            }
            finally
            {
                if (in != null)
                {
                    try
                    {
                        in.close();
                    }
                    catch (IOException e)
                    {
                        Log.e("tag", "Failed to close in.", e);
                    }
                }
                if (out != null)
                {
                    try
                    {
                        out.close();
                    }
                    catch (IOException e)
                    {
                        Log.e("tag", "Failed to close out.", e);
                    }
                }
            }
            // Both paths point into the same subfolder. For a resource named a.png, inFile ends in
            // a.png and outputFile ends in a.png.mcpack. inFile is the file just copied because
            // fileName is the same resource name.
            String outputFile = getContext().getExternalFilesDir(null) +
                    File.separator + "MinecraftSkins" + File.separator + fileName + ".mcpack";
            String inFile = getContext().getExternalFilesDir(null) +
                    File.separator + "MinecraftSkins" + File.separator +
                    itemClass.getName_of_item_res();
            // If the copy failed, build_for_import throws on the missing input file and the catch
            // below prints it, so nothing is launched.
            try {
                build_for_import(fileName, inFile, outputFile, this.context);
                PackageManager packageManager = getContext().getPackageManager();
                // getLaunchIntentForPackage returns null when no app with that package id is
                // installed, which selects the store branch below.
                Intent intent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe");
                String mcpackFileName = fileName + ".mcpack";
                File mcpackFile = new File(getContext().getExternalFilesDir(null), File.separator + "MinecraftSkins" + File.separator + mcpackFileName);

                // Получаем URI для файла, которым вы хотите поделиться
                Uri fileUri = FileProvider.getUriForFile(getContext(), "noo.bbsk.nnzz65.fileprovider", mcpackFile);

                // The launch intent is reused as a VIEW of the archive's content URI. setFlags
                // replaces its original flags with NO_HISTORY, and the read grant lets the
                // receiving app open a file that sits in this app's private directory.
                if (intent != null) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(fileUri, "application/octet-stream");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mojang.minecraftpe"));
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Also catches a failure to start either activity, which is only printed.
                e.printStackTrace();
            }
        });
    }
    /**
     * Copies the stream in 1 KB chunks until read returns -1. Only the bytes actually read are
     * written, so a short final chunk is not padded. Neither stream is closed here; the callers'
     * finally blocks do that.
     */
    private void copyingFile(InputStream in, OutputStream out) throws IOException
    {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Writes manifest.json and skins.json beside the texture and zips the three files into
     * fileOut. It then deletes the texture and both JSON files, so only the archive remains. Each
     * call generates two new random UUIDs, so every export is a distinct pack. Any IOException
     * propagates to the caller.
     */
    public static void build_for_import(String skin_file_name, String fileIn, String fileOut, Context context) throws Exception {
        // Both JSON files have fixed names in the skins subfolder and are rebuilt on every call.
        File manifest = new File(context.getExternalFilesDir(null) + File.separator + "MinecraftSkins/manifest.json");
        File skins = new File(context.getExternalFilesDir(null) + File.separator + "MinecraftSkins/skins.json");
        BufferedWriter manifestWriter = new BufferedWriter(new FileWriter(manifest.getAbsoluteFile()));
        manifestWriter.write("{\n" +
                "    \"format_version\": 1,\n" +
                "    \"header\": {\n" +
                "        \"name\": \""+skin_file_name+"\",\n" +
                "        \"uuid\": \""+ UUID.randomUUID().toString()+"\",\n" +
                "        \"version\": [\n" +
                "            1,\n" +
                "            0,\n" +
                "            0\n" +
                "        ]\n" +
                "    },\n" +
                "    \"modules\": [\n" +
                "        {\n" +
                "            \"type\": \"skin_pack\",\n" +
                "            \"uuid\": \""+UUID.randomUUID().toString()+"\",\n" +
                "            \"version\": [\n" +
                "                1,\n" +
                "                0,\n" +
                "                0\n" +
                "            ]\n" +
                "        }\n" +
                "    ]\n" +
                "}");
        manifestWriter.close();
        BufferedWriter skinsWriter = new BufferedWriter(new FileWriter(skins.getAbsoluteFile()));
        skinsWriter.write("{\n" +
                "  \"geometry\": \"skinpacks/skins.json\",\n" +
                "  \"skins\": [\n" +
                "\t{\n"+
                "      \"localization_name\": \"current\",\n" +
                "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                "      \"texture\": \""+skin_file_name+"\",\n" +
                "      \"type\": \"free\"\n"+
                "    }\n"+
                "  ],\n" +
                "  \"serialize_name\": \""+skin_file_name+" skin\",\n" +
                "  \"localization_name\": \""+skin_file_name+"\"\n" +
                "}");
        skinsWriter.close();
        FileInputStream textureIn = new FileInputStream(fileIn);
        ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(fileOut));
        // Entries take only the bare file name, so the archive is flat: texture first, then
        // manifest.json, then skins.json.
        zipOut.putNextEntry(new ZipEntry(new File(fileIn).getName()));
        zipOut.setComment("This is a zip file.");
        int byteRead;
        // Copies one byte at a time; the same loop is repeated for each entry.
        while ((byteRead = textureIn.read()) != -1) {
            zipOut.write(byteRead);
        }
        textureIn.close();
        FileInputStream manifestIn = new FileInputStream(manifest);
        zipOut.putNextEntry(new ZipEntry(manifest.getName()));
        while ((byteRead = manifestIn.read()) != -1) {
            zipOut.write(byteRead);
        }
        manifestIn.close();
        FileInputStream skinsIn = new FileInputStream(skins);
        zipOut.putNextEntry(new ZipEntry(skins.getName()));
        while ((byteRead = skinsIn.read()) != -1) {
            zipOut.write(byteRead);
        }
        skinsIn.close();
        // Closing the zip stream writes the archive's central directory; the archive is only
        // complete after this call.
        zipOut.close();
        // Removes the copied texture and the temporary JSON files now that they are inside the
        // archive.
        new File(fileIn).delete();
        manifest.delete();
        skins.delete();
    }

}
