/*
 * Supplies a spinner-style list with one row per allowed country, each row showing that country's
 * dial code with a leading plus sign. The adapter keeps the list it was given and reads it on
 * every count, item and view request, so assigning a new list to countries changes what later
 * calls return.
 */
package app.auth2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bakkar.android.R
import com.ixravel.solosdk.api.models.objects.AllowedCountries

class CountryAdapter internal constructor(
    context: Context,
    countries: ArrayList<AllowedCountries>,
) : BaseAdapter() {
    var countries: ArrayList<AllowedCountries>
    val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.countries = countries
    }

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(i: Int): Any {
        return countries[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewgroup: ViewGroup?): View {
        val v: View = inflater.inflate(R.layout.item_spinner, viewgroup, false)
        val spinnerTxtTv: TextView = v.findViewById<View>(R.id.spinnerText) as TextView
        var yourString: String = countries[i].dialCode
        // A dial code of "44" shows as "+44"; one that already starts with "+" is shown unchanged.
        if (!yourString.startsWith("+")) yourString = "+$yourString"
        spinnerTxtTv.text = yourString
        return v
    }
}
