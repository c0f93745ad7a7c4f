/*
 * Declares the storage operations on deleted-item records: add one, remove one, clear all and list
 * all.
 */
package app.db.deleted;

import java.util.List;

import app.model.StorageInfo;

public interface DeletedItemDao {

    void insert(StorageInfo deletedItem);

    void delete(StorageInfo deletedItem);

    void deleteAll();

    List<StorageInfo> getAll();

}
