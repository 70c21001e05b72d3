/*
 * Lists category images in a RecyclerView and downloads missing ones one at a time. A row shows
 * the local file when LizhetYazmin.isFileFound reports it; otherwise Picasso loads a 100x100
 * remote preview from appPrefs.getDownloadURL() + category + "/" + image name. Tapping a local
 * image sets a screen-width square copy into susana.imageViewBlur and keeps a 10% copy in
 * LizhetYazmin.BlurBitmap. Tapping a missing one appends its position to queue and starts Download
 * if nothing is running; downloadReceiver then removes the head, downloads the next queued
 * position or clears currentDownloadingFlag, and refreshes all rows.
 */
package com.evroza.threedphotoposter.dania.Sonia;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evroza.threedphotoposter.NATALIA.luisa;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.pilar.ValentinaAguirre;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class Daniella extends RecyclerView.Adapter<Daniella.MyViewHolder> {

    private Context mContext;
    public ArrayList<luisa> dataSet;
    /**
     * Request built by the last Download call; the receiver only changes its description after
     * enqueueing.
     */
    DownloadManager.Request request;
    DownloadManager downloadManager;
    ValentinaAguirre appPrefs;
    /**
     * Trimmed category of the position most recently passed to Download; onBindViewHolder uses its
     * own local variable.
     */
    String categoryName;
    /**
     * Static, so every adapter instance shares the size measured by the most recently constructed
     * one.
     */
    private static int DisplayWidth;
    private static int DisplayHeight;
    /**
     * Positions waiting for download in tap order; the head is the one in progress, and the
     * contains check keeps duplicates out.
     */
    ArrayList<Integer> queue;
    /**
     * True while a download is active. New taps only append to queue until it is cleared.
     */
    boolean currentDownloadingFlag = false;
    private Activity activity;
    /**
     * Id returned by enqueue for the head position; downloadReceiver only inspects this download.
     */
    long downloadId;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewIcon;
        public ImageView download_icon;
        public FrameLayout LL_Progress;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imgPIPFramePreview);
            this.download_icon = (ImageView) itemView.findViewById(R.id.download_icon);
            this.LL_Progress = (FrameLayout) itemView.findViewById(R.id.LL_Progress);
        }
    }

    public Daniella(ArrayList<luisa> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;
        appPrefs = new ValentinaAguirre(mContext);
        queue = new ArrayList<Integer>();
        // mContext must be an Activity; any other Context throws ClassCastException here.
        activity = (Activity) mContext;
        // Get Display Height and Width
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayWidth = display.getWidth();
        DisplayHeight = display.getHeight();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_tab_image_card_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // The tag is how the click listener learns the position, since holders are recycled.
        holder.imageViewIcon.setTag("" + listPosition);
        String categoryName = dataSet.get(listPosition).getCategoryName();
        categoryName = categoryName.trim();

        // Shown by default and hidden again for local files, because a recycled holder may keep
        // the previous row's state.
        holder.download_icon.setVisibility(View.VISIBLE);

        if (LizhetYazmin.isFileFound(categoryName, dataSet.get(listPosition).getImageName())) {
            holder.download_icon.setVisibility(View.GONE);
            String path = Environment.getExternalStorageDirectory().toString();
            File file = new File(path + LizhetYazmin.SDCardPath + categoryName + "/"
                    + dataSet.get(listPosition).getImageName());
            Uri bmpUriFrame = Uri.fromFile(file);
            holder.imageViewIcon.setImageURI(bmpUriFrame);
        } else {

            // The remote preview is cropped to 100x100, so the grid cell gets a small square
            // image.
            Picasso.with(mContext)
                    .load(appPrefs.getDownloadURL() + dataSet.get(listPosition).getCategoryName() + "/" + dataSet.get(listPosition).getImageName())
                    .resize(100, 100).centerCrop()
                    .into(holder.imageViewIcon);

        }


        // Rows still in queue keep their progress overlay across recycling and
        // notifyDataSetChanged.
        if (queue.contains(listPosition)) {
            holder.LL_Progress.setVisibility(View.VISIBLE);

        } else {
            holder.LL_Progress.setVisibility(View.GONE);

        }

        holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Position is read from the tag rather than listPosition, so it matches the
                    // row shown at tap time.
                    int pos = Integer.parseInt(v.getTag().toString());
                    String categoryName = dataSet.get(pos).getCategoryName();
                    categoryName = categoryName.trim();
                    if (LizhetYazmin.isFileFound(categoryName, dataSet.get(pos).getImageName())) {

                        String path = Environment.getExternalStorageDirectory().toString();
                        File file = new File(path + LizhetYazmin.SDCardPath + categoryName + "/"
                                + dataSet.get(pos).getImageName());
                        Uri bmpUriFrame = Uri.fromFile(file);

                        LizhetYazmin.BlurBitmap =
                                MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), bmpUriFrame);

                        // The displayed copy is forced square at the screen width, e.g. 1080x1080
                        // on a 1080-pixel-wide display, whatever the source aspect ratio.
                        susana.imageViewBlur.setImageBitmap(Bitmap.
                                createScaledBitmap(LizhetYazmin.BlurBitmap,
                                        DisplayWidth, DisplayWidth, true));

                        susana.displayAds();
                        // BlurBitmap is replaced by a 10% copy without filtering, using integer
                        // division: 1200x800 becomes 120x80. A side under 10 pixels gives 0,
                        // createScaledBitmap throws, and the catch below prints it after the full
                        // copy is already shown.
                        LizhetYazmin.BlurBitmap = Bitmap.createScaledBitmap
                                (LizhetYazmin.BlurBitmap,
                                        LizhetYazmin.BlurBitmap.getWidth() * 10 / 100,
                                        LizhetYazmin.BlurBitmap.getHeight() * 10 / 100,
                                        false);
                    } else {
                        if (!queue.contains(pos))
                            queue.add(pos);
                        // Only an idle adapter starts a download; otherwise the receiver reaches
                        // this position when earlier ones finish.
                        if (!currentDownloadingFlag) {
                            currentDownloadingFlag = true;
                            Download(pos);
                        }
                        // Shows the overlay at once; later binds keep it because the position is
                        // in queue.
                        holder.LL_Progress.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Downloads the image of position to external storage + SDCardPath + category + "/" + image
     * name over Wi-Fi or mobile data, not while roaming, creating the folder first. It needs
     * daniela.activity for the download service and Jeimy.activity for the receiver. It records
     * downloadId before registering downloadReceiver for completion broadcasts.
     */
    private void Download(int position) {
        categoryName = dataSet.get(position).getCategoryName();
        categoryName = categoryName.trim();

        File folder = new File(Environment.getExternalStorageDirectory() + LizhetYazmin.SDCardPath + categoryName + "/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        downloadManager = (DownloadManager) daniela.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(appPrefs.getDownloadURL() + categoryName + "/" + dataSet.get(position).getImageName());
        request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle(categoryName)
                .setDescription("Something useful. No, really.")
                .setDestinationUri(Uri.fromFile(new File(folder, dataSet.get(position).getImageName())));

        request.setNotificationVisibility
                (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // enqueue only schedules the download; completion arrives later through
        // ACTION_DOWNLOAD_COMPLETE.
        downloadId = downloadManager.enqueue(request);
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        Jeimy.activity.registerReceiver(downloadReceiver, intentFilter);
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Query the DownloadManager for the current download
            DownloadManager.Query q = new DownloadManager.Query();
            // Only the download whose id is in downloadId is inspected.
            q.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(q);
            // With no matching row nothing changes and the receiver stays registered.
            if (cursor.moveToFirst()) {
                // Get the download status of the entry
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                // Check if download was successful and start the next queued download
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    request.setDescription("Please Wait ...");
                    request.setDescription("Download Complete");
                    // Download registers the receiver again for the next position.
                    context.unregisterReceiver(this);
                    try {

                        // This drops the finished head and starts the next position. With an empty
                        // queue, remove(0) throws, which is caught, and the flag stays set.
                        queue.remove(0);
                        if (queue.size() != 0) {
                            Download(queue.get(0));
                        } else
                            currentDownloadingFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        // Rebinding shows the downloaded file in its row and hides the overlay of
                        // every position no longer in queue.
                        notifyDataSetChanged();
                    }

                } else if (status == DownloadManager.STATUS_FAILED) {
                    // A failed position leaves the queue as a finished one does, so the next one
                    // starts or the flag clears. Tapping the row again retries it.
                    request.setDescription("Download failed");
                    context.unregisterReceiver(this);
                    queue.remove(0);
                    if (queue.size() != 0) {
                        Download(queue.get(0));
                    } else
                        currentDownloadingFlag = false;
                    notifyDataSetChanged();
                }
            }
            cursor.close();
        }
    };
}
