// Stand-in for the Flutter engine (io.flutter), which the Maven registry does not serve and which
// needs its native engine and Dart code. It replaces FlutterEngine: it runs no Dart code
// and only carries the messenger the app's method channels are registered on.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * The context is ignored and no native engine starts, unlike Flutter's.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
