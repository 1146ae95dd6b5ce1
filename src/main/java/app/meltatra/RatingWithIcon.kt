package app.meltatra

import app.settings.SoundAsset
import ratealert.RateAlertViewModel

/** What the game chooser shows: the description voice of the rated page and the promotion icon. */
data class RatingWithIcon(val sound: SoundAsset.DescriptionAsset?, val promotionIcon: RateAlertViewModel.IconType)
