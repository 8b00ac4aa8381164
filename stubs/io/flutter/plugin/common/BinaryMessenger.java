// Stand-in for the Flutter engine (io.flutter), which the Maven registry does not serve and which
// needs its native engine and Dart code. It replaces BinaryMessenger: the link between the
// app and the Dart side, on which the method channels register their handlers by channel name.
package io.flutter.plugin.common;

/**
 * Handles method calls, not ByteBuffer messages as Flutter's does.
 */
public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A call from the app to the Dart side on a channel. */
    void send(String channel, MethodCall call);
}
