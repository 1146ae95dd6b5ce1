/*
 * Holds one inventory entry, either an animal or a world header, in Serializable form.
 */
package com.example.ignacio.learntheanimals.inventory.presentation.model

import com.example.ignacio.learntheanimals.DataModel.Sentence
import java.io.Serializable

data class InventoryDataVo(
    var animalId: String,
    var animalName: String,
    var animalWorld: String,
    var animalSentences: List<Sentence>,
    var habitatResId: Int?,
    val animalImageResId: Int?,
    var hasSound: Boolean,
    var purchased: Boolean,
    var isHeader: Boolean
) : Serializable {
    /**
     * Computed once at construction, so later changes to the var fields don't update this value or
     * id.
     */
    val unlockedSentences: Int = animalSentences.count { it.unlocked }
    val id = if (isHeader) animalWorld else animalId
}
