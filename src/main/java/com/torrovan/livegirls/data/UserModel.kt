package com.torrovan.livegirls.data

import java.io.Serializable

class UserModel(var name :String,var image :Int): Serializable
