/*
 * Defines and migrates the app's SQLite schema, with six tables: world, animal, animal_processed,
 * score, sentences and circles. Android calls onCreate when no database file exists, and it builds
 * the version 8 schema directly. For older files it calls onUpgrade, whose cumulative oldVersion
 * checks replay every later step in order. Each table's create statement is written out in both
 * methods, so a schema change must be made in both for fresh and upgraded installs to match.
 */
package app.database;

import app.resources.Logger;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.AnimationTrace;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper, which opens or creates the database under this name in
     * the app's private storage.
     */
    private static final String DATABASE_NAME = "learnAnimals.db";
    /**
     * Raising this number makes the helper call onUpgrade with the stored version, so each
     * increase needs a matching oldVersion block below as well as an onCreate change.
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * No CursorFactory is given (null), so the framework's default cursors are used.
     */
    public DatabaseHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String create_worldTable = "create table world ( _id integer primary key autoincrement, name text not null, " +
                "unlocked integer default 0, completed integer default 0, purchased integer default 1, " +
                "package integer default 0, world_type text );";
        db.execSQL(create_worldTable);

        // animal.world holds a world name rather than a world _id, matching the joins in
        // GameDatabase on world.name.
        String create_animalTable = "create table animal ( _id integer primary key autoincrement, animal_id text not null, world text not null, has_sound integer default 0, foreign key (world) references world (name));";
        db.execSQL(create_animalTable);

        String create_animal_processedTable = "create table animal_processed ( _id integer primary key autoincrement, animal_id text not null, animal_processed integer default 0 );";
        db.execSQL(create_animal_processedTable);

        String create_scoreTable = "create table score ( _id integer primary key autoincrement, world_name text not null, world_type text not null, date text not null, score integer not null, foreign key (world_name) references world (name));";
        db.execSQL(create_scoreTable);

        String create_sentencesTable = " create table sentences ( _id integer primary key autoincrement, animal text, sentence_count integer );";
        db.execSQL(create_sentencesTable);

        // circles links to animal through the text animal_id, not _id, so several circle rows can
        // belong to one animal.
        String create_circlesTable = " create table circles ( _id integer primary key autoincrement, animal_id text not null, animal_orientation text not null, pos_x real not null, pos_y real not null, radius integer not null, foreign key (animal_id) references animal (animal_id));";
        db.execSQL(create_circlesTable);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Logger.log("DatabaseOpenHelper", "onUpgradeCalled, table score created." +
                "oldVersion: " + oldVersion + ", newVersion: " + newVersion, new AnimationTrace() );
        // The checks are not exclusive, so later steps still run after earlier ones. For example,
        // oldVersion 5 runs the <6, <7 and <8 blocks: animal is dropped and rebuilt three times,
        // circles is rebuilt once, and animal_processed is created.
        if (oldVersion < 2) {
            String create_scoreTable = "create table score ( _id integer primary key autoincrement, world_name text not null, world_type text not null, date text not null, score integer not null, foreign key (world_name) references world (name));";
            db.execSQL(create_scoreTable);
        }

        // Dropping world discards every stored unlocked, completed and purchased flag, so a
        // version 2 database comes back with an empty world table.
        if (oldVersion < 3) {
            //drop the world table and create it again
            db.execSQL("DROP TABLE IF EXISTS world");
            String create_worldTable = "create table world ( _id integer primary key autoincrement, name text not null, " +
                    "unlocked integer default 0, completed integer default 0, purchased integer default 1, " +
                    "package integer default 0, world_type text );";
            db.execSQL(create_worldTable);
        }

        if (oldVersion < 4) {
            String create_sentenceTable = " create table sentences ( _id integer primary key autoincrement, animal text, sentence_count integer );";
            db.execSQL(create_sentenceTable);
        }

        if (oldVersion < 5) {
            String create_circleTable = " create table circles ( _id integer primary key autoincrement, animal_id text not null, animal_orientation text not null, pos_x real not null, pos_y real not null, radius integer not null, foreign key (animal_id) references animal (animal_id));";
            db.execSQL(create_circleTable);
        }

        // Every drop of animal empties it, so its rows have to be loaded again afterwards, for
        // example through importAnimals.
        if (oldVersion < 6) {
            db.execSQL("DROP TABLE IF EXISTS animal");
            String create_animalTable = "create table animal ( _id integer primary key autoincrement, animal_id text not null, world text not null, has_sound integer default 0, foreign key (world) references world (name));";
            db.execSQL(create_animalTable);
        }
        // circles is dropped before animal and recreated after it, the same order as in onCreate,
        // so the table that circles refers to exists whenever circles is created.
        if (oldVersion < 7) {
            //drop the circles and animal tables, create them again and add the animal_processed table
            db.execSQL("DROP TABLE IF EXISTS circles");
            db.execSQL("DROP TABLE IF EXISTS animal");
            String create_scoreTable = "create table animal ( _id integer primary key autoincrement, animal_id text not null, world text not null, has_sound integer default 0, foreign key (world) references world (name));";
            db.execSQL(create_scoreTable);

            // This is the only upgrade step that creates animal_processed, so only databases older
            // than version 7 get it here.
            create_scoreTable = "create table animal_processed ( _id integer primary key autoincrement, animal_id text not null, animal_processed integer default 0 );";
            db.execSQL(create_scoreTable);

            String create_scoreTableCircles = " create table circles ( _id integer primary key autoincrement, animal_id text not null, animal_orientation text not null, pos_x real not null, pos_y real not null, radius integer not null, foreign key (animal_id) references animal (animal_id));";
            db.execSQL(create_scoreTableCircles);
        }
        // A version 7 database runs only this block, rebuilding animal with the same columns that
        // onCreate uses.
        if (oldVersion < 8) {
            //drop the animal table and create it again
            db.execSQL("DROP TABLE IF EXISTS animal");
            String create_scoreTable = "create table animal ( _id integer primary key autoincrement, animal_id text not null, world text not null, has_sound integer default 0, foreign key (world) references world (name));";
            db.execSQL(create_scoreTable);
        }
    }


}
