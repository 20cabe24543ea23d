package com.gallerel.fuse.demo.logisticx.service.warehouse;

import com.gallerel.fuse.demo.logisticx.model.StockItem;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.LockModeType;
import javax.persistence.Persistence;
import javax.persistence.Query;

import javax.persistence.NoResultException;

/**
 * Each call opens and closes its own EntityManagerFactory for the "warehouse" unit, so no state is
 * shared between calls.
 */
public class WarehouseHelper {
  private static long productIds[] = {1000L,1001L,1002L,1003L,1004L,1005L,1006L,1007L,1008L,1009L};

  private static final String STOCK_QUERY = "select stock from com.gallerel.fuse.demo.logisticx.model.StockItem stock where stock.productId = ?1";

  /**
   * Seeds ten products with 20 units each when product 1002 is missing, so every new helper
   * instance checks the store first.
   */
  public WarehouseHelper() {
    StockItem stockItem = JpaRetrieveStockItem(1002L);
    if (stockItem == null){
      for (int i = 0; i < productIds.length; i++) {
        StockItem item = new StockItem();
        item.setProductId(productIds[i]);
        item.setQuantity(20);
        persistStockItem(item);
      }
    }
  }

  private void persistStockItem(Object object) {
    EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("warehouse");
    EntityManager em = emFactory.createEntityManager();
    // Start a new transaction
    try {
      em.getTransaction().begin();
      if (object instanceof StockItem) {
        em.persist(object);
      }

      // Commit the transaction
      em.getTransaction().commit();
    } catch (Exception e) {
      e.printStackTrace();

      // Roll back any unfinished transaction and release resources
    } finally {
      // Reached after a failed commit or persist; rolls back so nothing partial is left, then
      // always releases the factory.
      if (em.getTransaction().isActive()) {
        em.getTransaction().rollback();
      }
      em.close();
      emFactory.close();
    }
  }

  public StockItem JpaRetrieveStockItem(long itemId) {
    StockItem item = null;
    EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("warehouse");
    EntityManager em = emFactory.createEntityManager();
    // Start a new transaction
    try {
      em.getTransaction().begin();

      // Create, parameterize and execute the query
      Query stockQuery = em.createQuery(STOCK_QUERY);
      stockQuery.setParameter(1, itemId);
      // Throws NonUniqueResultException, caught below, if more than one row shares the product id;
      // the item then stays null.
      item = (StockItem)stockQuery.getSingleResult();
      em.getTransaction().commit();

      // With no entity found, exit with a null item
    } catch (NoResultException ex) {

      // Display any query exceptions
    } catch (Exception e) {
      e.printStackTrace();

      // Roll back any unfinished transaction and release resources
    } finally {
      if (em.getTransaction().isActive()) {
        em.getTransaction().rollback();
      }
      em.close();
      emFactory.close();
    }
    return item;
  }

  /**
   * Subtracts amt from stock, e.g. 20 - 5 leaves 15. Returns null, and leaves the stock as it is,
   * when amt exceeds the current quantity or the update fails.
   */
  public StockItem JpaUpdateOrderStockItem(long itemId, int amt) {
    StockItem item = null;
    // Instantiate the EntityManagerFactory and EntityManager

    EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("warehouse");
    EntityManager em = emFactory.createEntityManager();
    // Start a new transaction
    try {
      em.getTransaction().begin();

      // Create, parameterize and execute the query
      Query stockQuery = em.createQuery(STOCK_QUERY);
      stockQuery.setParameter(1, itemId);
      // The row stays locked until the commit, so a concurrent update waits and reads the result.
      stockQuery.setLockMode(LockModeType.PESSIMISTIC_WRITE);
      // A missing row raises an exception, caught below, leaving item null.
      item = (StockItem)stockQuery.getSingleResult();

      // Retrieve the current stock quantity, update it, and persist it
      int amount = item.getQuantity();
      amount = amount - amt;
      if (amount < 0) {
        return null;
      }
      item.setQuantity(amount);
      em.merge(item);

      // Commit the transaction
      em.getTransaction().commit();

      // Display any query exceptions
    } catch (Exception e) {
      e.printStackTrace();
      item = null;

      // Roll back any unfinished transaction and release resources
    } finally {
      if (em.getTransaction().isActive()) {
        em.getTransaction().rollback();
      }
      em.close();
      emFactory.close();
    }
    return item;
  }
  
  /**
   * Adds amt to an existing row only, e.g. 20 + 10 gives 30.
   */
  public StockItem JpaUpdateNewProductStockItem(long itemId, int amt) {
    StockItem item = null;
    // Instantiate the EntityManagerFactory and EntityManager

    EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("warehouse");
    EntityManager em = emFactory.createEntityManager();
    // Start a new transaction
    try {
      em.getTransaction().begin();

      // Create, parameterize and execute the query
      Query stockQuery = em.createQuery(STOCK_QUERY);
      stockQuery.setParameter(1, itemId);
      stockQuery.setLockMode(LockModeType.PESSIMISTIC_WRITE);
      item = (StockItem)stockQuery.getSingleResult();

      // Retrieve the current stock quantity, update it, and persist it
      int amount = item.getQuantity();
      amount = amount + amt;
      item.setQuantity(amount);
      em.merge(item);

      // Commit the transaction
      em.getTransaction().commit();

      // Display any query exceptions
    } catch (Exception e) {
      e.printStackTrace();
      item = null;

      // Roll back any unfinished transaction and release resources
    } finally {
      if (em.getTransaction().isActive()) {
        em.getTransaction().rollback();
      }
      em.close();
      emFactory.close();
    }
    return item;
  }  

}
