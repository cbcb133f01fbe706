package policy

import android.content.SharedPreferences

/** Holds the preferences where the privacy-policy acceptance is stored. */
class PrivacyPolicyManager(@JvmField val preferences: SharedPreferences)
