// Stand-in for the Flutter engine (io.flutter), which the Maven registry does not serve and which
// needs its native engine and Dart code. It replaces DartExecutor: no Dart code runs here;
// it holds the handlers of the method channels and hands them the calls the Dart side makes
// (handleMessageFromDart, which a test calls in the Dart side's place); the calls the app makes
// to the Dart side are kept in order, for a test to read in the Dart side's place (sentToDart).
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, List<MethodCall>> sent = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, MethodCall call) {
        // Calls are only recorded, never delivered or answered; Flutter's messenger passes encoded
        // bytes to the Dart side.
        sent.computeIfAbsent(channel, c -> new ArrayList<>()).add(call);
    }

    /** The calls the app made to the Dart side on a channel, oldest first. */
    public List<MethodCall> sentToDart(String channel) {
        return sent.getOrDefault(channel, new ArrayList<>());
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** A call from the Dart side on a channel; a channel without handler answers notImplemented. */
    public void handleMessageFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
