/*
 * Robolectric has no print service, so Android's PrintManager drops every job. This shadow stands
 * in for the print service: it keeps the last job's name, document and attributes.
 */
package com.melmelix.android;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class RecordingPrintManager {
    String jobName;
    PrintDocumentAdapter document;
    PrintAttributes attributes;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        this.jobName = printJobName;
        this.document = documentAdapter;
        this.attributes = attributes;
        return null;
    }
}
