/*
 * Stand-in for the voice IME library's VoiceRecognitionTrigger: only the type, which the keyboard
 * classes declare a field of and never call.
 */
package com.google.android.voiceime;

public class VoiceRecognitionTrigger {
}
