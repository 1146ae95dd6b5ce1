/*
 * Turns an InventoryData record into the InventoryDataVo the inventory screens show, looking up
 * every image, name and sentence through a ResourceResolver by resource names built from
 * animalName and animalWorld. Only toVo is public; it calls each private helper once per
 * conversion, so every call repeats the lookups.
 */
package com.example.ignacio.learntheanimals.inventory.presentation.model

import app.ui3.ResourceResolver
import app.ui3.ResourceType
import app.ui2.AppUtils
import com.example.ignacio.learntheanimals.DataModel.EN_World
import com.example.ignacio.learntheanimals.DataModel.InventoryData
import com.example.ignacio.learntheanimals.DataModel.Sentence

/**
 * The drawable is looked up under "trans_" plus animalName, and whatever Int? the resolver
 * returns, null included, is passed on unchanged.
 */
private fun InventoryData.getAnimalImageResId(resourceProvider: ResourceResolver): Int? {
    val trans = "trans_$animalName"
    return resourceProvider.findResourceId(ResourceType.DrawableType, trans)
}

// Animals that are not purchased yet show a placeholder instead of their name
private fun InventoryData.getAnimalName(resourceProvider: ResourceResolver): String =
    if (purchased) {
        // The string array named exactly after animalName holds the name, which
        // AppUtils.concatStrings joins into one string.
        val animalNameId = resourceProvider.findResourceId(ResourceType.ArrayType, animalName)
        val animalName = animalNameId?.let {
            ResourceType.ArrayType.reader(resourceProvider.resources, it)
        } as Array<String>?
        AppUtils.concatStrings(animalName)!!
    } else {
        "???"
    }

/**
 * Sentences come from the array named animalName plus "_msg"; with sentencesShown = 2 and four
 * entries, the first two are marked shown and the last two hidden, while a missing array gives an
 * empty list.
 */
private fun InventoryData.getAnimalSentences(resourceProvider: ResourceResolver): List<Sentence> {
    val animalMsgId = "${animalName}_msg"
    val animalMsgResId = resourceProvider.findResourceId(ResourceType.ArrayType, animalMsgId)
    val sentences = animalMsgResId?.let {
        ResourceType.ArrayType.reader(resourceProvider.resources, it)
    } as Array<String>?
    return sentences
        ?.mapIndexed { index, sentence -> Sentence(sentence, index < sentencesShown) }
        .orEmpty()
}

private fun InventoryData.getHabitatImageResId(resourceProvider: ResourceResolver): Int? {
    // Every "2" is removed from the world name, so "ocean2" and "ocean" both resolve to the
    // "bg_ocean" background.
    val world = animalWorld.replace("2", "")
    // Both dinosaur eras share one background
    val bgAnimalId =
        if (animalWorld == EN_World.JURASSIC.getName() || animalWorld == EN_World.CRETACEOUS.getName()) {
            "bg_dinosaurs"
        } else {
            "bg_$world"
        }
    return resourceProvider.findResourceId(ResourceType.DrawableType, bgAnimalId)
}

/**
 * id and animalWorld must be non-null or this throws. An animal is never a header.
 */
fun InventoryData.toVo(resourceProvider: ResourceResolver): InventoryDataVo {
    // animalId keeps the raw resource key, while animalName holds the resolved display text or the
    // placeholder.
    return InventoryDataVo(
        animalId = animalName!!,
        animalName = getAnimalName(resourceProvider),
        animalWorld!!,
        animalSentences = getAnimalSentences(resourceProvider),
        habitatResId = getHabitatImageResId(resourceProvider),
        animalImageResId = getAnimalImageResId(resourceProvider),
        hasSound = hasSound,
        purchased = purchased,
        isHeader = false
    )
}
