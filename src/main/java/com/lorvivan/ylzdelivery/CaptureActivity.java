package com.lorvivan.ylzdelivery;

/**
 * QR scan screen: the zxing-android-embedded capture screen, named for IntentIntegrator's
 * setCaptureActivity and for direct starts.
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {
}
