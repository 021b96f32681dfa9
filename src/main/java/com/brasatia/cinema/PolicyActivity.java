/*
 * Shows the privacy policy or the user agreement, picked by the "doc" intent extra, with the text
 * filled in by a coroutine after a loading placeholder. When this screen is the last one in its
 * task, finish starts MainActivity if privacy consent is recorded, else SplashActivity, so leaving
 * it does not empty the task.
 */
package com.brasatia.cinema;

import listeners.ClickListener;

import S3.y_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.U_2;

import f2.f_2;

import j.h_2;

import app.cinema.ui.PolicyTextCoroutineKt;
import app.cinema.ui.AppSettings;

// Shows the privacy policy or the user agreement as text.
public final class PolicyActivity extends h_2 {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void finish() {
        // A configuration change also calls finish, so it is excluded here to avoid launching a
        // second screen while recreating.
        if (isTaskRoot() && !isChangingConfigurations()) {
            Class<?> entry = AppSettings.hasPrivacyConsent() ?
                    com.brasatia.cinema.MainActivity.class :
                    SplashActivity.class;
            // A failed launch is logged and the activity still finishes.
            try { startActivity(new Intent(this, entry)); }
            catch (Throwable t) { f_2.j(t); }
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_policy);

        String doc = getIntent().getStringExtra("doc");
        // A missing extra means the privacy policy; only the exact value "agreement" selects the
        // agreement title.
        if (doc == null) doc = "privacy";

        final PolicyActivity self = this;
        findViewById(R.id.po_back).setOnClickListener(new ClickListener(19, self));
        ((TextView) findViewById(R.id.po_title)).setText(
            "agreement".equals(doc) ? "用户协议" : "隐私政策");

        final TextView content = (TextView) findViewById(R.id.po_content);
        content.setText("加载中…");

        final Context ctx = getApplicationContext();
        final String fDoc = doc;
        // The lambda captures final copies of the activity, view, application context and document
        // key, and the coroutine replaces the placeholder text in content.
        y_2.n(U_2.f(self), null, 0,
            (kotlin.jvm.functions.Function2) (scope, cont) -> PolicyTextCoroutineKt.loadPolicyText(self, content, ctx, fDoc, (kotlin.coroutines.Continuation) cont), 3);
    }
}
