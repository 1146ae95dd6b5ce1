/*
 * Holds one game world's state and moves it between components as a Parcelable. setWorldInfo fills
 * it from a database cursor row, taking the animal list from WorldUtils by world name rather than
 * from the row. Level is derived from score at load time. writeToParcel and the Parcel constructor
 * must read and write fields in the same order. Resource lookups for the image and display name
 * are keyed on the type field.
 */
package com.example.ignacio.learntheanimals.DataModel;

import app.resources.Logger;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.AnimationTrace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class World implements Parcelable {

    private static final String TAG = "World";

    public ArrayList<String> animals;
    public boolean purchased;
    public boolean completed;
    public boolean unlocked;
    public String name;
    public int pack;
    public String type;
    public int score;
    public int level;

    public World() {
        animals = new ArrayList<>();
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, animals, purchased, unlocked,
     * completed, type, pack, score, level; reordering either side shifts every later field.
     */
    public World(Parcel in) {
        this.name = in.readString();
        this.animals = in.readArrayList(String.class.getClassLoader());
        this.purchased = in.readByte() != 0;
        this.unlocked = in.readByte() != 0;
        this.completed = in.readByte() != 0;
        this.type = in.readString();
        this.pack = in.readInt();
        this.score = in.readInt();
        this.level = in.readInt();
    }

    /**
     * Compares name, animal count, the three flags and score, then the animals as sets; type, pack
     * and level are ignored. The set step removes the other world's animals from this world's and
     * is equal only when none remain. For example, [a, a, b] and [a, b, b] have the same size and
     * set, so they count as equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object == null)
            return false;

        if (!World.class.isAssignableFrom(object.getClass()))
            return false;

        final World otherWorld = (World) object;
        if (!name.equals(otherWorld.name))
            return false;
        else if (animals.size() != otherWorld.animals.size())
            return false;
        else if (purchased != otherWorld.purchased)
            return false;
        else if (completed != otherWorld.completed)
            return false;
        else if (unlocked != otherWorld.unlocked)
            return false;
        else if (score != otherWorld.score)
            return false;
        else {
            Set<String> world1 = new HashSet<>(animals);
            Set<String> world2 = new HashSet<>(otherWorld.animals);
            world1.removeAll(world2);
            sameSame = (world1.size() == 0);
        }

        return sameSame;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getImageDrag(Context context) {
        // Resolves the drawable named "drag_" plus type; Android's getIdentifier returns 0 when no
        // such resource exists.
        return context.getResources().getIdentifier("drag_" + type, "drawable", context.getPackageName());
    }

    public String getName(Context context) {
        return context.getString(context.getResources().getIdentifier(type, "string", context.getPackageName()));
    }

    /**
     * Unlike the type field read from the cursor, this maps the name to its EN_World type and
     * falls back to the name itself when no entry matches.
     */
    public String getType() {
        for (EN_World enWorld : EN_World.values()) {
            if (enWorld.getName().equals(name))
                return enWorld.getType();
        }
        return name;
    }

    /**
     * Passing true includes animals of same-type worlds whether bought or not. It still calls
     * isWorldBought first, which reads the WorldUtils cache, so that cache must already be loaded.
     */
    public boolean hasAnimal(String animal) {
        List<String> animalsOfType = WorldUtils.getAnimalsOfSameType(this, true);
        return animalsOfType.contains(animal);
    }

    /**
     * Fixed column indexes: 1 name, 2 unlocked, 3 completed, 4 purchased, 5 pack, 6 type, 8 score.
     * A flag is true only when its column holds exactly 1.
     */
    public void setWorldInfo(Cursor cursor) {
        this.name = cursor.getString(1);
        this.purchased = 1 == cursor.getInt(4);
        this.completed = 1 == cursor.getInt(3);
        this.unlocked = 1 == cursor.getInt(2);
        this.score = cursor.getInt(8);
        this.level = Level.getLevel(score);
        this.pack = cursor.getInt(5);
        this.type = cursor.getString(6);
        String[] strings = WorldUtils.getAnimals(name);
        this.animals = new ArrayList<>(Arrays.asList(strings));
        Logger.log(TAG, "World: " + name + ", score: " + score + ", level: " + level, new AnimationTrace());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeList(animals);
        dest.writeByte((byte) (purchased ? 1 : 0));
        dest.writeByte((byte) (unlocked ? 1 : 0));
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(type);
        dest.writeInt(pack);
        dest.writeInt(score);
        dest.writeInt(level);
    }

    public static final Parcelable.Creator<World> CREATOR = new Parcelable.Creator<World>() {
        public World createFromParcel(Parcel parcel) {
            return new World(parcel);
        }

        public World[] newArray(int size) {
            return new World[size];
        }
    };
}
