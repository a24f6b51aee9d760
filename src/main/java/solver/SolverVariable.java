/*
 * Represents one variable of a linear system and the rows that reference it. Rows register through
 * addClient and leave through removeClient. resolve fixes the value and pushes it into every
 * registered row, while updateClient pushes a source row into them, and both then empty the client
 * list. reset returns the fields toward their construction values with kind 5, and compareTo
 * orders variables by sortId.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
   public int sortId;
   public int pivotIndex;
   public int kind;
   public int strength;
   public int usageCount;
   public boolean inUse;
   public final float[] leftMatrix;
   public final float[] rightMatrix;
   public float value;
   public SolverRow[] clients;
   public int clientCount;
   public boolean isResolved;

   public SolverVariable(int kind) {
      this.sortId = -1;
      this.pivotIndex = -1;
      this.strength = 0;
      this.leftMatrix = new float[9];
      this.rightMatrix = new float[9];
      this.clients = new SolverRow[16];
      this.clientCount = 0;
      this.usageCount = 0;
      this.isResolved = false;
      this.kind = kind;
   }

   /**
    * Adding a row already present does nothing. A full array doubles, so the 17th distinct row
    * grows 16 slots to 32.
    */
   public final void addClient(SolverRow row) {
      for(int i = 0; i < this.clientCount; ++i) {
         if (this.clients[i] == row) {
            return;
         }
      }

      if (this.clientCount >= this.clients.length) {
         this.clients = (SolverRow[])Arrays.copyOf(this.clients, this.clients.length * 2);
      }

      this.clients[this.clientCount] = row;
      ++this.clientCount;
   }

   /**
    * Removal keeps the remaining clients in order. A row not present leaves the list unchanged.
    */
   public final void removeClient(SolverRow row) {
      int count = this.clientCount;

      for(int i = 0; i < count; ++i) {
         if (this.clients[i] == row) {
            // Shift the remaining clients one slot to the left.
            for(; i < count - 1; ++i) {
               this.clients[i] = this.clients[i + 1];
            }

            --this.clientCount;
            return;
         }
      }

   }

   /**
    * Nulls out the held client references, zeroes rightMatrix and sets kind to 5. leftMatrix keeps
    * its contents.
    */
   public final void reset() {
      this.kind = 5;
      this.strength = 0;
      this.sortId = -1;
      this.pivotIndex = -1;
      this.value = 0.0F;
      this.isResolved = false;
      int count = this.clientCount;

      for(int i = 0; i < count; ++i) {
         this.clients[i] = null;
      }

      this.clientCount = 0;
      this.usageCount = 0;
      this.inUse = false;
      Arrays.fill(this.rightMatrix, 0.0F);
   }

   public final int compareTo(Object other) {
      return this.sortId - ((SolverVariable)other).sortId;
   }

   /**
    * pivotIndex is set to -1 before the rows are updated, and each row gets this variable via
    * updateFromVariable. The client list is emptied afterwards, so later resolves reach only rows
    * added again.
    */
   public final void resolve(LinearSystem system, float value) {
      this.value = value;
      this.isResolved = true;
      int count = this.clientCount;
      this.pivotIndex = -1;

      for(int i = 0; i < count; ++i) {
         SolverRow row = this.clients[i];
         row.updateFromVariable(system, this, false);
      }

      this.clientCount = 0;
   }

   /**
    * Each registered row is updated from the source row. The client list is then emptied, as in
    * resolve.
    */
   public final void updateClient(LinearSystem system, SolverRow source) {
      int count = this.clientCount;

      for(int i = 0; i < count; ++i) {
         this.clients[i].updateFromRow(system, source, false);
      }

      this.clientCount = 0;
   }

   public final String toString() {
      return String.valueOf(this.sortId);
   }
}
