package com.torrovan.livegirls.ui.fragment

/**
 * Carries the Profile screen into the listeners its observer creates.
 */
open class ProfileFragmentTarget(@JvmField val fragment: ProfileFragment)
