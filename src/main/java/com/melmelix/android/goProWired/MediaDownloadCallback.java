/*
 * Acts as a network callback for the Ethernet network requested by GoProWiredModule: once Android
 * grants that network, it downloads the URL over it into destinationPath and settles the promise.
 * Success resolves a JSON string carrying the HTTP status; an I/O or JSON failure, or no network
 * before the timeout, rejects. Every path unregisters the callback, so each instance handles a
 * single request.
 */
package com.melmelix.android.goProWired;

import android.net.ConnectivityManager;
import android.net.Network;

import com.facebook.react.bridge.Promise;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaDownloadCallback extends ConnectivityManager.NetworkCallback
{
   @Override
   public final void onAvailable(Network network)
   {
      HttpURLConnection connection = null;

      try {
         URL url_ = new URL(url);

         // Opening the connection through the granted Network binds it to the Ethernet link rather
         // than the default route.
         connection = (HttpURLConnection) network.openConnection(url_);

         // Set request parameters
         connection.setRequestMethod("GET");
         connection.setRequestProperty("User-Agent", "Android");
         connection.setRequestProperty("Connection", "close");
         // Only the connect step is limited to 1500 ms; no read timeout is set.
         connection.setConnectTimeout(1500);

         // Connect with the server
         connection.connect();

         final int responseCode = connection.getResponseCode();

         // Retrieve the filename from the headers
         final String contentDisposition = connection.getHeaderField("Content-Disposition");
         final String contentType = connection.getContentType();
         final long contentLength = connection.getContentLength();
         String filename = this.url.substring(this.url.lastIndexOf("/") + 1);

         if (contentDisposition != null)
         {
            final int index = contentDisposition.indexOf("filename=");

            if (index > 0) {
               // Example: for the header attachment; filename="a.jpg" the index is 12, so the
               // substring starts at 22, past filename=", and stops one character before the end,
               // dropping the closing quote and leaving a.jpg. A header that begins with filename=
               // (index 0) is not parsed.
               filename = contentDisposition.substring(index + 10, contentDisposition.length() - 1);
            }
         }
         else {
            // extract file name from url
            filename = this.url.substring(this.url.lastIndexOf("/") + 1, this.url.length());
         }

         // Open the saving stream and the file outputStream; both close however the copy ends
         try (final InputStream input = connection.getInputStream();
              final FileOutputStream output = new FileOutputStream(destinationPath)) {

            // The file is copied in 4096-byte chunks until read returns -1 at end of stream.
            final byte[] buffer = new byte[4096];
            int read = buffer.length;

            // Time to write down the input file in the output one
            while ((read = input.read(buffer)) != -1) {
               output.write(buffer, 0, read);
            }
         }

         final JSONObject json = new JSONObject();
         // A response of 400 or above makes getInputStream throw an IOException, so this status is
         // normally a success code.
         json.put("status", responseCode);

         // Unregistering before resolving releases the network request, so the same callback is
         // not invoked again for this network.
         this.connectivityManager.unregisterNetworkCallback(this);

         this.promise.resolve(json.toString());
      }
      catch (IOException e)
      {
         this.connectivityManager.unregisterNetworkCallback(this);
         this.promise.reject(e);
      }
      catch (JSONException e)
      {
         this.connectivityManager.unregisterNetworkCallback(this);
         this.promise.reject(e);
      }
      finally
      {
         if (connection != null) {
            connection.disconnect();
         }
      }
   }

   @Override
   public final void onUnavailable()
   {
      this.connectivityManager.unregisterNetworkCallback(this);
      // Also reached when the 1500 ms requestNetwork timeout passes without an Ethernet network;
      // the promise is rejected with code "status" and message "400".
      this.promise.reject("status", "400");
   }

   public MediaDownloadCallback(String url, String destinationPath, ConnectivityManager connectivityManager, Promise promise) {
      super();
      this.url = url;
      this.destinationPath = destinationPath;
      this.connectivityManager = connectivityManager;
      this.promise = promise;
   }

   public final String url;
   public final String destinationPath;
   public final ConnectivityManager connectivityManager;
   public final Promise promise;
}
