/*
 * Fixed catalogue of the game's worlds. Each world holds a name, three 0/1 flags for purchased,
 * unlocked and completed, a pack number, a type shared by related worlds, and the ids of its six
 * animals. The first six worlds are pack 0 and start purchased. The other twelve start
 * unpurchased, three in each of packs 1 to 4. Completed starts at 0 everywhere.
 */
package com.example.ignacio.learntheanimals.DataModel;

public enum EN_World {
   /**
    * Only SAVANNAH starts unlocked.
    */
   SAVANNAH("savannah", 1, 1, 0, 0, "savannah", new String[]{"lion", "elephant", "gnu", "hippopotamus", "zebra", "baboon"}),
   OCEAN("ocean", 1, 0, 0, 0, "ocean", new String[]{"dolphin", "killer_whale", "octopus", "shark", "stingray", "turtle"}),
   INSECTS("insects", 1, 0, 0, 0, "insects", new String[]{"bee", "butterfly", "ladybug", "moth", "stag_beetle", "ant"}),
   DINOSAURS("dinosaurs", 1, 0, 0, 0, "dinosaurs", new String[]{"ankylosaurus", "diplodocus", "stegosaurus", "triceratops", "tyrannosaurus", "parasaurolophus"}),
   DESERT("desert", 1, 0, 0, 0, "desert", new String[]{"camel", "dromedary", "fennec", "jackal", "oryx", "roadrunner"}),
   /**
    * The name and type here are pole, not poles.
    */
   POLES("pole", 1, 0, 0, 0, "pole", new String[]{"seal", "walrus", "elephant_seal", "narwhal", "beluga", "penguin"}),
   FARM("farm", 0, 0, 0, 1, "farm", new String[]{"dog", "cow", "pig", "sheep", "donkey", "horse"}),
   FOREST("forest", 0, 0, 0, 1, "forest", new String[]{"deer", "wolf", "fox", "boar", "bear", "lynx"}),
   /**
    * Several worlds share a type: savannah, ocean, insects, farm and forest each cover two worlds,
    * and dinosaurs covers three.
    */
   SAVANNAH2("savannah2", 0, 0, 0, 1, "savannah", new String[]{"hyena", "leopard", "rhino", "warthog", "buffalo", "vulture"}),
   JURASSIC("jurassic", 0, 0, 0, 2, "dinosaurs", new String[]{"camarasaurus", "allosaurus", "brachiosaurus", "ceratosaurus", "kentrosaurus", "camptosaurus"}),
   BIRDS("birds", 0, 0, 0, 2, "birds", new String[]{"cockatoo", "parrot", "crow", "dove", "toucan", "magpie"}),
   INSECTS2("insects2", 0, 0, 0, 2, "insects", new String[]{"stick_bug", "grasshopper", "mantis", "caterpillar", "millipede", "rhinoceros_beetle"}),
   FARM2("farm2", 0, 0, 0, 3, "farm", new String[]{"hen", "rooster", "turkey", "duck", "goat", "cat"}),
   FOREST2("forest2", 0, 0, 0, 3, "forest", new String[]{"hedgehog", "rabbit", "weasel", "badger", "squirrel", "mouse"}),
   /**
    * turtle_sand keeps this id apart from OCEAN's turtle.
    */
   REPTILES("reptiles", 0, 0, 0, 3, "reptiles", new String[]{"lizard", "komodo_dragon", "turtle_sand", "iguana", "chameleon", "crocodile"}),
   OCEAN2("ocean2", 0, 0, 0, 4, "ocean", new String[]{"swordfish", "seahorse", "clownfish", "sunfish", "jellyfish", "squid"}),
   CRETACEOUS("cretaceous", 0, 0, 0, 4, "dinosaurs", new String[]{"iguanodon", "corythosaurus", "velociraptor", "pachycephalosaurus", "gallimimus", "carnotaurus"}),
   MOUNTAIN("mountain", 0, 0, 0, 4, "mountain", new String[]{"cougar", "yak", "llama", "hare", "groundhog", "mountain_goat"});

   /**
    * These fields are set only by the constructor; there are no setters.
    */
   private String name;
   private int purchased;
   private int unlocked;
   private int completed;
   private int pack;
   private String type;
   private String[] animals;

   private EN_World(String name, int purchased, int unlocked, int completed, int pack, String type, String[] animals) {
      this.name = name;
      this.purchased = purchased;
      this.unlocked = unlocked;
      this.completed = completed;
      this.pack = pack;
      this.type = type;
      this.animals = animals;
   }

   /**
    * Returns the enum's own array, not a copy, so a caller that writes into it changes that world
    * for the whole process.
    */
   public String[] getAnimals() {
      return this.animals;
   }

   public int getCompleted() {
      return this.completed;
   }

   public String getName() {
      return this.name;
   }

   public int getPack() {
      return this.pack;
   }

   public int getPurchased() {
      return this.purchased;
   }

   public String getType() {
      return this.type;
   }

   public int getUnlocked() {
      return this.unlocked;
   }
}
