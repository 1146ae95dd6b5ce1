/*
 * Defines a closed set of sound assets, each named by a relative path that its constructor chain
 * builds from a folder prefix and a file name. Fixed sounds are singletons reached through
 * INSTANCE fields, while animal sounds are built per resource id. FeedbackAsset and
 * DescriptionAsset each add their folder once, so a leaf such as OopsFeedback ends up with
 * "feedback/oops.mp3". Every asset answers getFileName with that stored path and hands
 * localizePath to Song.SongPathBuilder. The singleton leaves under FeedbackAsset and
 * DescriptionAsset define type-based equals, hashCode and toString, while the top-level sounds and
 * animal assets keep Object's identity versions.
 */
package app.settings;

import java.io.Serializable;

import app.music.Song;
import app.music.SoundResource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SoundAsset implements Song {
  /**
   * Path fixed at construction and never changed afterward; it already includes any folder prefix
   * added by intermediate constructors.
   */
  private final String path;

  /**
   * Stores the name exactly as given, with no prefix and no validation of its own.
   */
  private SoundAsset(String fileName) {
    this.path = fileName;
  }

  /**
   * Public overload whose marker argument is unused; every caller in this file passes null, and it
   * only forwards to the private constructor.
   */
  public /* synthetic */ SoundAsset(String fileName, DefaultConstructorMarker marker) {
    this(fileName);
  }

  /**
   * Hands this asset and the language code to Song.SongPathBuilder.buildPath, so the localized
   * path is whatever that builder derives; nothing is cached here.
   */
  @Override
  public String localizePath(String languageCode) {
    return Song.SongPathBuilder.buildPath(this, languageCode);
  }

  /**
   * Returns the full stored path rather than a bare name: "feedback/well.mp3" for WellFeedback and
   * "description/hangman.mp3" for HangmanDescription.
   */
  @Override
  public String getFileName() {
    return this.path;
  }

  /**
   * Singleton with the unprefixed path "main_theme.mp3". It does not override equals, so
   * comparison is by identity, and the private constructor leaves INSTANCE as the only object
   * created here.
   */
  public static final class MainThemeSound extends SoundAsset implements SoundResource, Serializable {
    public static final MainThemeSound INSTANCE = new MainThemeSound();

    private MainThemeSound() {
      super("main_theme.mp3", null);
    }
  }

  /**
   * Top-level singleton with path "effect_error.mp3", compared by identity like MainThemeSound.
   */
  public static final class EffectErrorSound extends SoundAsset implements SoundResource, Serializable {
    public static final EffectErrorSound INSTANCE = new EffectErrorSound();

    private EffectErrorSound() {
      super("effect_error.mp3", null);
    }
  }

  /**
   * Third top-level singleton, path "effect_correct.mp3", with the same identity equality as the
   * two above.
   */
  public static final class EffectCorrectSound extends SoundAsset implements SoundResource, Serializable {
    public static final EffectCorrectSound INSTANCE = new EffectCorrectSound();

    private EffectCorrectSound() {
      super("effect_correct.mp3", null);
    }
  }

  /**
   * Feedback clips, all stored under "feedback/". Its two abstract subtypes split the leaves into
   * positive and negative sets that instanceof can tell apart.
   */
  public abstract static class FeedbackAsset extends SoundAsset {
    /**
     * Adds no prefix of its own: leaf names pass straight through to FeedbackAsset, which adds
     * "feedback/".
     */
    public abstract static class PositiveFeedback extends FeedbackAsset {
      /**
       * Singleton with path "feedback/awesome.mp3".
       */
      public static final class AwesomeFeedback extends PositiveFeedback {
        public static final AwesomeFeedback INSTANCE = new AwesomeFeedback();

        private AwesomeFeedback() {
          super("awesome.mp3", null);
        }

        /**
         * Any AwesomeFeedback equals any other, so equality is by type and not identity; the
         * instanceof test also returns false for null.
         */
        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof AwesomeFeedback)) {
            return false;
          }
          return true;
        }

        /**
         * A fixed constant, which stays consistent with equals because all instances of this class
         * are equal.
         */
        @Override
        public int hashCode() {
          return -663662482;
        }

        /**
         * Short label that printing shows instead of the path.
         */
        @Override
        public String toString() {
          return "Awesome";
        }
      }

      /**
       * Singleton with path "feedback/well.mp3"; its equals, hashCode and toString follow the
       * AwesomeFeedback pattern.
       */
      public static final class WellFeedback extends PositiveFeedback {
        public static final WellFeedback INSTANCE = new WellFeedback();

        private WellFeedback() {
          super("well.mp3", null);
        }

        /**
         * Type-based equality: true for any WellFeedback and false for null or any other class.
         */
        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof WellFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return -248077149;
        }

        @Override
        public String toString() {
          return "Well";
        }
      }

      /**
       * Singleton with path "feedback/very_well.mp3", compared by type like the other feedback
       * leaves.
       */
      public static final class VeryWellFeedback extends PositiveFeedback {
        public static final VeryWellFeedback INSTANCE = new VeryWellFeedback();

        private VeryWellFeedback() {
          super("very_well.mp3", null);
        }

        /**
         * Type-based equality, so a VeryWellFeedback never equals a WellFeedback even though both
         * are PositiveFeedback.
         */
        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof VeryWellFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 427411577;
        }

        @Override
        public String toString() {
          return "VeryWell";
        }
      }

      /**
       * Singleton with path "feedback/great.mp3"; equals, hashCode and toString match the pattern
       * above.
       */
      public static final class GreatFeedback extends PositiveFeedback {
        public static final GreatFeedback INSTANCE = new GreatFeedback();

        private GreatFeedback() {
          super("great.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof GreatFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 885146968;
        }

        @Override
        public String toString() {
          return "Great";
        }
      }

      /**
       * Singleton with path "feedback/congratulations.mp3", with type-based equality and the label
       * "Congratulations".
       */
      public static final class CongratulationsFeedback extends PositiveFeedback {
        public static final CongratulationsFeedback INSTANCE = new CongratulationsFeedback();

        private CongratulationsFeedback() {
          super("congratulations.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof CongratulationsFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 217904480;
        }

        @Override
        public String toString() {
          return "Congratulations";
        }
      }

      /**
       * Singleton with path "feedback/you_are_good.mp3"; its printed label differs from its class
       * name.
       */
      public static final class YouAreGoodFeedback extends PositiveFeedback {
        public static final YouAreGoodFeedback INSTANCE = new YouAreGoodFeedback();

        private YouAreGoodFeedback() {
          super("you_are_good.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof YouAreGoodFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return -1053650897;
        }

        /**
         * Returns "YouRock", not "YouAreGood", so printed output and anything keyed on toString
         * see "YouRock".
         */
        @Override
        public String toString() {
          return "YouRock";
        }
      }

      /**
       * Singleton with path "feedback/well_done.mp3" and the label "WellDone".
       */
      public static final class WellDoneFeedback extends PositiveFeedback {
        public static final WellDoneFeedback INSTANCE = new WellDoneFeedback();

        private WellDoneFeedback() {
          super("well_done.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof WellDoneFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 1985884869;
        }

        @Override
        public String toString() {
          return "WellDone";
        }
      }

      /**
       * Passes the bare file name upward unchanged; the feedback prefix is added one level higher.
       */
      private PositiveFeedback(String fileName) {
        super(fileName, null);
      }

      /**
       * Overload with an unused marker that the leaves call with null; it only forwards.
       */
      public /* synthetic */ PositiveFeedback(String fileName, DefaultConstructorMarker marker) {
        this(fileName);
      }
    }

    /**
     * Negative counterpart of PositiveFeedback. Its four leaves also land under "feedback/", so
     * OopsFeedback holds "feedback/oops.mp3".
     */
    public abstract static class NegativeFeedback extends FeedbackAsset {
      /**
       * Singleton with path "feedback/oops.mp3", compared by type like the positive leaves.
       */
      public static final class OopsFeedback extends NegativeFeedback {
        public static final OopsFeedback INSTANCE = new OopsFeedback();

        private OopsFeedback() {
          super("oops.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof OopsFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 708360956;
        }

        @Override
        public String toString() {
          return "Oops";
        }
      }

      /**
       * Singleton with path "feedback/try_again.mp3" and the label "TryAgain".
       */
      public static final class TryAgainFeedback extends NegativeFeedback {
        public static final TryAgainFeedback INSTANCE = new TryAgainFeedback();

        private TryAgainFeedback() {
          super("try_again.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof TryAgainFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 1276035326;
        }

        @Override
        public String toString() {
          return "TryAgain";
        }
      }

      /**
       * Singleton with path "feedback/oh_oh.mp3"; its hash constant is distinct from
       * OopsFeedback's, though hashCode results need not be unique.
       */
      public static final class OhOhFeedback extends NegativeFeedback {
        public static final OhOhFeedback INSTANCE = new OhOhFeedback();

        private OhOhFeedback() {
          super("oh_oh.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof OhOhFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 708353195;
        }

        @Override
        public String toString() {
          return "OhOh";
        }
      }

      /**
       * Singleton with path "feedback/uy.mp3" and the label "Uy".
       */
      public static final class UyFeedback extends NegativeFeedback {
        public static final UyFeedback INSTANCE = new UyFeedback();

        private UyFeedback() {
          super("uy.mp3", null);
        }

        @Override
        public boolean equals(Object obj) {
          if (this == obj) {
            return true;
          }
          if (!(obj instanceof UyFeedback)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return 876713981;
        }

        @Override
        public String toString() {
          return "Uy";
        }
      }

      /**
       * Like PositiveFeedback, it adds nothing and forwards the bare name.
       */
      private NegativeFeedback(String fileName) {
        super(fileName, null);
      }

      public /* synthetic */ NegativeFeedback(String fileName, DefaultConstructorMarker marker) {
        this(fileName);
      }
    }

    /**
     * The one place "feedback/" is added, so each feedback leaf gets it exactly once: "oops.mp3"
     * becomes "feedback/oops.mp3".
     */
    private FeedbackAsset(String fileName) {
      super("feedback/" + fileName, null);
    }

    public /* synthetic */ FeedbackAsset(String fileName, DefaultConstructorMarker marker) {
      this(fileName);
    }
  }

  /**
   * Built per resource id rather than as a singleton. The id is appended verbatim with no
   * extension added, so AnimalSoundAsset("lion") stores "animal_sound/lion". Equality is by
   * identity, so two assets built from the same id are not equal.
   */
  public static final class AnimalSoundAsset extends SoundAsset implements SoundResource {
    public AnimalSoundAsset(String resourceId) {
      super("animal_sound/" + resourceId, null);
      // Runs after super because the superclass call must come first; a null id still makes
      // construction throw, so no instance with a null id is returned.
      Intrinsics.checkNotNullParameter(resourceId, "resourceId");
    }
  }

  /**
   * Same construction as AnimalSoundAsset but under "animal/", and it does not declare
   * SoundResource; AnimalAsset("lion") stores "animal/lion" and also uses identity equality.
   */
  public static final class AnimalAsset extends SoundAsset {
    public AnimalAsset(String resourceId) {
      super("animal/" + resourceId, null);
      Intrinsics.checkNotNullParameter(resourceId, "resourceId");
    }
  }

  /**
   * Singleton clips stored under "description/". Each leaf passes only its file name and gets
   * type-based equals, hashCode and toString.
   */
  public abstract static class DescriptionAsset extends SoundAsset {
    /**
     * Singleton with path "description/join_parts.mp3" and the label "JoinParts".
     */
    public static final class JoinPartsDescription extends DescriptionAsset {
      public static final JoinPartsDescription INSTANCE = new JoinPartsDescription();

      private JoinPartsDescription() {
        super("join_parts.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof JoinPartsDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -669338104;
      }

      @Override
      public String toString() {
        return "JoinParts";
      }
    }

    /**
     * Singleton with path "description/join_parts_help.mp3"; it is a separate type from
     * JoinPartsDescription, so the two never compare equal.
     */
    public static final class JoinPartsHelpDescription extends DescriptionAsset {
      public static final JoinPartsHelpDescription INSTANCE = new JoinPartsHelpDescription();

      private JoinPartsHelpDescription() {
        super("join_parts_help.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof JoinPartsHelpDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 1080210793;
      }

      @Override
      public String toString() {
        return "JoinPartsHelp";
      }
    }

    /**
     * Singleton with path "description/encyclopedia.mp3" and the label "Encyclopedia".
     */
    public static final class EncyclopediaDescription extends DescriptionAsset {
      public static final EncyclopediaDescription INSTANCE = new EncyclopediaDescription();

      private EncyclopediaDescription() {
        super("encyclopedia.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof EncyclopediaDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 746552686;
      }

      @Override
      public String toString() {
        return "Encyclopedia";
      }
    }

    /**
     * Singleton with path "description/hangman.mp3" and the label "Hangman".
     */
    public static final class HangmanDescription extends DescriptionAsset {
      public static final HangmanDescription INSTANCE = new HangmanDescription();

      private HangmanDescription() {
        super("hangman.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof HangmanDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 1930713690;
      }

      @Override
      public String toString() {
        return "Hangman";
      }
    }

    /**
     * Singleton whose file name is shorter than its class name: the path is
     * "description/circles.mp3", while toString gives "CirclesFindAnimal".
     */
    public static final class CirclesFindAnimalDescription extends DescriptionAsset {
      public static final CirclesFindAnimalDescription INSTANCE = new CirclesFindAnimalDescription();

      private CirclesFindAnimalDescription() {
        super("circles.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof CirclesFindAnimalDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 960706378;
      }

      @Override
      public String toString() {
        return "CirclesFindAnimal";
      }
    }

    /**
     * Singleton with path "description/minigames.mp3" and the label "Minigames".
     */
    public static final class MinigamesDescription extends DescriptionAsset {
      public static final MinigamesDescription INSTANCE = new MinigamesDescription();

      private MinigamesDescription() {
        super("minigames.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof MinigamesDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 651946748;
      }

      @Override
      public String toString() {
        return "Minigames";
      }
    }

    /**
     * Singleton with path "description/habitats.mp3" and the label "Habitats".
     */
    public static final class HabitatsDescription extends DescriptionAsset {
      public static final HabitatsDescription INSTANCE = new HabitatsDescription();

      private HabitatsDescription() {
        super("habitats.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof HabitatsDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -618911686;
      }

      @Override
      public String toString() {
        return "Habitats";
      }
    }

    /**
     * Singleton with path "description/shop_help.mp3" and the label "ShopHelp".
     */
    public static final class ShopHelpDescription extends DescriptionAsset {
      public static final ShopHelpDescription INSTANCE = new ShopHelpDescription();

      private ShopHelpDescription() {
        super("shop_help.mp3", null);
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof ShopHelpDescription)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -627939611;
      }

      @Override
      public String toString() {
        return "ShopHelp";
      }
    }

    /**
     * Adds "description/" once in front of the leaf name, so "shop_help.mp3" becomes
     * "description/shop_help.mp3".
     */
    private DescriptionAsset(String fileName) {
      super("description/" + fileName, null);
    }

    /**
     * Overload with an unused marker that every leaf calls with null; it only forwards to the
     * private constructor.
     */
    public /* synthetic */ DescriptionAsset(String fileName, DefaultConstructorMarker marker) {
      this(fileName);
    }
  }
}
