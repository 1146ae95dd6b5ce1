/*
 * Wraps inventory rows as headers or items; headers are keyed by title and items by animal name.
 */
package com.example.ignacio.learntheanimals.inventory.presentation.model

sealed class InventoryItem(val id: String) {

    data class Header(
        val title: String
    ) : InventoryItem(title)

    data class Item(
        val data: InventoryDataVo
    ) : InventoryItem(data.animalName)

}
