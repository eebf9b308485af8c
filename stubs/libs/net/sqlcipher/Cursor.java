package net.sqlcipher;

/**
 * Stand-in for SQLCipher's Cursor type (what its rawQuery returns): here just Android's Cursor.
 */
public interface Cursor extends android.database.Cursor {
}
