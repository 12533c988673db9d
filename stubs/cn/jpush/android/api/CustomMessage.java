// Stand-in for the JPush Android SDK (cn.jpush.android), not served: a custom (pass-through) message as delivered to the receiver.
package cn.jpush.android.api;

public class CustomMessage {
}
