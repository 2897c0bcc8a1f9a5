package net.meltador.cobbleride.common.pokemon

import com.google.gson.annotations.SerializedName

class RideableSpecies(
    @SerializedName("default")
    val defaultForm: RideableFormData = RideableFormData(),

    @SerializedName("forms")
    val forms: Map<String, RideableFormData> = emptyMap()
) {
    /**
     * A form the data does not name rides as the species' default.
     */
    fun getForm(formName: String) = forms[formName] ?: defaultForm
}
