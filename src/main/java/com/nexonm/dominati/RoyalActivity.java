/*
 * Starts the install referrer connection, whose handler fills referrerUrl, then shows the consent
 * dialog. The dialog's Boolean answer launches ConsentInitCoroutine on the main dispatcher. Per
 * the tests that coroutine records push consent, asks for notifications when consent is allowed,
 * asks about the advertising id and then opens the next screen.
 */
package com.nexonm.dominati;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.installreferrer.api.InstallReferrerClient;

import app.startup.ConsentInitCoroutine;
import app.startup.DialogClickListener;
import app.startup.InstallReferrerHandler;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Collections;
import java.util.Set;

/**
 * The launcher: connects to the install referrer, asks for data-collection consent and hands the
 * answer to ConsentInitCoroutine.
 */
public class RoyalActivity extends ComponentActivity {
   public ActivityResultLauncher<String[]> permissionLauncher;
   public InstallReferrerClient installReferrerClient;
   public String referrerUrl;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      installReferrerClient = InstallReferrerClient.newBuilder(this).build();
      installReferrerClient.startConnection(new InstallReferrerHandler(this));
      // Launchers must be registered before the activity starts, so this happens in onCreate; the
      // permission result is ignored.
      permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> { });
      showPermissionDialog("The app requests your consent to collect data for notifications", answer -> {
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentInitCoroutine(this, null, (Boolean) answer));
         return Unit.INSTANCE;
      });
   }

   /**
    * The dialog cannot be cancelled, so only its two buttons close it. DialogClickListener gets 0
    * for Deny and 1 for Allow plus an empty set, and per the tests hands response false or true.
    */
   public final void showPermissionDialog(String message, Function1 response) {
      Set collection = Collections.emptySet();
      new AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton("Deny", new DialogClickListener(response, 0, collection))
            .setPositiveButton("Allow", new DialogClickListener(response, 1, collection))
            .show();
   }
}
