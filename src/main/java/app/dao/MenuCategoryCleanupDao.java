package app.dao;

/**
 * Declares deletion only, with no insert or query methods.
 */
public interface MenuCategoryCleanupDao {
    /**
     * Delete all menu categories for the specified application
     */
    void deleteByApplication(String applicationId);

    /**
     * Delete all menu categories
     */
    void deleteAll();
}
