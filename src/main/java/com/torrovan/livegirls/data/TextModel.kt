package com.torrovan.livegirls.data

import com.torrovan.livegirls.R

class TextModel{
    fun getFeedUsers() = arrayListOf(UserModel("Nadya, 24",R.drawable.usr_1), UserModel("Katerina, 24",R.drawable.usr_2), UserModel("Irina, 23",R.drawable.usr_3), UserModel("Marina, 21",R.drawable.usr_4), UserModel("Mariya, 24",R.drawable.usr_5), UserModel("Valeriya, 20",R.drawable.usr_6), UserModel("Lena, 25",R.drawable.usr_7), UserModel("Liza, 22",R.drawable.usr_8))

    fun getMatchUsers() = arrayListOf(UserModel("Nadya, 24",R.drawable.match_usr_1), UserModel("Katerina, 24",R.drawable.match_usr_2), UserModel("Irina, 23",R.drawable.match_usr_3), UserModel("Marina, 21",R.drawable.match_usr_4), UserModel("Mariya, 24",R.drawable.match_usr_5), UserModel("Valeriya, 20",R.drawable.match_usr_6), UserModel("Lena, 25",R.drawable.match_usr_7), UserModel("Liza, 22",R.drawable.match_usr_8))
}
