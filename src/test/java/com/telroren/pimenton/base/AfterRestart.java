/*
 * Lets a test read back what the app persisted as a freshly started process would, by copying the
 * store's file under a new name and opening the copy. prefs and dataStore each build the next copy
 * name from the shared counter, copy the file through copy, and open it with a new reader.
 * settings is prefs fixed to the app's settings store. The copy holds only what had reached the
 * file when the call was made, so call it after the write under test.
 */
package com.telroren.pimenton.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * What a restarted process would read: the store's file is copied and the copy opened by a new
 * SharedPreferences / DataStore object, so no object of this process (the SharedPreferences cache,
 * the MMKV and SharedPrefsUtil singletons, the process DataStore) can answer from memory.
 * Those singletons keep the files of the first Application of the JVM, so a test class that reads
 * through here holds one test.
 */
final class AfterRestart {

    /**
     * Shared by prefs and dataStore and never reset in the JVM, so every copy gets a name no
     * object has opened yet; e.g. a prefs call then a dataStore call give restart1.xml and
     * restart2.preferences_pb.
     */
    private static int copies;

    private AfterRestart() {
    }

    /** The app's SharedPrefsUtil store (MMKV profile "pimenton.configuration.configuration"). */
    static SharedPreferences settings() {
        return prefs("mmkv.pimenton.configuration.configuration");
    }

    /**
     * Copies <name>.xml in shared_prefs to restartN.xml and opens it under restartN; the source
     * file must already exist or the copy fails the test.
     */
    static SharedPreferences prefs(String name) {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getDataDir(), "shared_prefs");
        // Pre-increment, so the first copy is restart1.
        String copy = "restart" + (++copies);
        copy(new File(dir, name + ".xml"), new File(dir, copy + ".xml"));
        // A name never opened before in this process has no cached SharedPreferences object, so
        // this one loads from the copied file.
        return app.getSharedPreferences(copy, Context.MODE_PRIVATE);
    }

    /** The app's DataStore file (DataStoreProvider), read by a new DataStore. */
    static Preferences dataStore() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore");
        // The copy keeps the .preferences_pb extension, which PreferenceDataStoreFactory requires
        // of the file it is given.
        File copy = new File(dir, "restart" + (++copies) + ".preferences_pb");
        copy(new File(dir, "app_settings.preferences_pb"), copy);
        // A new DataStore on the copy, not the app's, because only one active DataStore may use a
        // given file.
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(() -> copy);
        try {
            // Blocks the test thread until the store's data flow emits its first value, which is
            // the content read from the copy.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(store.getData(), continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException to Java callers; an interrupt fails the
            // test instead.
            throw new AssertionError(e);
        }
    }

    private static void copy(File from, File to) {
        try {
            // REPLACE_EXISTING overwrites a leftover file of the same name instead of failing with
            // FileAlreadyExistsException.
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A missing source file means nothing was ever written to that store, and the message
            // names the file.
            throw new AssertionError("nothing stored in " + from, e);
        }
    }
}
