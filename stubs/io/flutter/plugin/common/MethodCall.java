// Stand-in for the Flutter engine (io.flutter), which the Maven registry does not serve and which
// needs its native engine and Dart code. It replaces MethodCall: a method name and its arguments.
package io.flutter.plugin.common;

/**
 * Lacks Flutter's argument(key) and hasArgument helpers.
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
