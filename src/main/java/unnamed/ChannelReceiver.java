/*
 * Waits for the next element of a segmented channel for one receiver. awaitReceive claims cell
 * indices from the channel's shared receive counter, maps each to a segment and slot, and asks
 * ChannelCore to settle that cell. A settled value is kept in state and the call answers true,
 * while a closed channel stores CLOSED and answers false or throws the close cause. When a cell
 * must wait, the receiver parks itself there with its continuation stored in the continuation
 * field, and onCancel forwards to that continuation.
 */
package unnamed;

public final class ChannelReceiver implements ActionListener {
  public final ChannelCore channel;
  public Object state;
  public ActionDispatcher continuation;

  public ChannelReceiver(ChannelCore channel) {
    this.channel = channel;
    this.state = ChannelConstants.EMPTY;
  }

  @Override public final void onCancel(ActionItem segment, int index) {
    ActionDispatcher cont = this.continuation;
    if (cont != null) {
      cont.onCancel(segment, index);
    }
  }

  public final Object awaitReceive(ContinuationHandle continuation) {
    CellSegment segment;
    Object result;
    Object s = this.state;
    ChannelSymbol EMPTY = ChannelConstants.EMPTY;
  // A value left in state by an earlier call answers at once without claiming a cell; only EMPTY
  // or CLOSED go on to the channel.
  if (s != EMPTY && s != ChannelConstants.CLOSED)  return true;

  segment = (CellSegment) ChannelCore.receiveSegmentUpdater.get(channel);
  while (true) {
      if (channel.isClosedForReceive()) {
        this.state = ChannelConstants.CLOSED;
        Throwable cause = channel.getCloseCause();
        if (cause != null) {
          int recoveryMode = RecoveryConfig.mode;
          throw sneakyThrow(cause);
        } else {
          return false;
        }
      }

      // getAndIncrement gives each racing receiver its own index; if SEGMENT_SIZE were 32, r = 70
      // would map to segment id 2, slot 6.
      long r = ChannelCore.receiveIndexUpdater.getAndIncrement(channel);

      long id = r / ChannelConstants.SEGMENT_SIZE;
      int i = (int) (r % ChannelConstants.SEGMENT_SIZE);
      CellSegment receiveSegment;
      if (segment.id != id) {
        CellSegment createdReceiveSegment = channel.findSegment(id, segment);
        if (createdReceiveSegment == null) {
          // Continuing claims a fresh index on the next pass rather than retrying this one.
          continue; // try again
        }
        receiveSegment = createdReceiveSegment;
      } else {
        receiveSegment = segment;
      }
      result = channel.updateCellReceive(receiveSegment, i, r, null);
      ChannelSymbol SUSPEND = ChannelConstants.SUSPEND;
      if (result == SUSPEND) {
        ThrowHelper.failState("unreachable");
        return null;
      }
      ChannelSymbol RETRY = ChannelConstants.RETRY;
      if (result == RETRY) {
        // Earlier segments are cleaned only when senders have already passed this index.
        if (r < channel.getSendCounter()) {
          receiveSegment.cleanPrev();
        }
        segment = receiveSegment;
        continue;
      } else if (result == ChannelConstants.BUFFERED) {
        // The continuation is stored before updateCellReceive is called with this as the waiter,
        // so a sender that finds this receiver in the cell can resume it.
        ActionDispatcher cont = ContinuationHelper.intercept(LifecycleScopes.wrap(continuation));
        updateReceiver:
        try {
          this.continuation = cont;
          result = channel.updateCellReceive(receiveSegment, i, r, this);
          if (result == SUSPEND) {
            // SUSPEND leaves the receiver parked in the cell, and the cell's segment and slot go
            // to the continuation through onCancel.
            onCancel(receiveSegment, i);
          } else {
            if (result == RETRY) {
              if (r < channel.getSendCounter()) {
                receiveSegment.cleanPrev();
              }
              // Start over from the channel's current receive segment
              segment = (CellSegment) ChannelCore.receiveSegmentUpdater.get(channel);
              // Same claiming loop as above, but outcomes now resume cont instead of returning,
              // because the caller is answered through cont.getResult().
              while (true) {
                if (channel.isClosedForReceive()) {
                  ActionDispatcher current = this.continuation;
                  // getClass() throws NullPointerException if the continuation field was already
                  // cleared.
                  current.getClass();
                  this.continuation = null;
                  this.state = ChannelConstants.CLOSED;
                  Throwable cause = channel.getCloseCause();
                  if (cause == null) {
                    current.resumeWith(Boolean.FALSE);
                  } else {
                    current.resumeWith(new FailureResult2(cause));
                  }
                  break updateReceiver;
                }
                long r2 = ChannelCore.receiveIndexUpdater.getAndIncrement(channel);
                long id2 = r2 / ChannelConstants.SEGMENT_SIZE;
                int i2 = (int) (r2 % ChannelConstants.SEGMENT_SIZE);
                CellSegment receiveSegment2;
                if (segment.id != id2) {
                  CellSegment createdReceiveSegment = channel.findSegment(id2, segment);
                  if (createdReceiveSegment == null) {
                    continue; // try again
                  }
                  receiveSegment2 = createdReceiveSegment;
                } else {
                  receiveSegment2 = segment;
                }
                result = channel.updateCellReceive(receiveSegment2, i2, r2, this);
                if (result == SUSPEND) {
                  onCancel(receiveSegment2, i2);
                  break updateReceiver;
                }
                if (result == RETRY) {
                  if (r2 < channel.getSendCounter()) {
                    receiveSegment2.cleanPrev();
                  }
                  segment = receiveSegment2;
                  continue;
                }
                // BUFFERED is not accepted once this receiver is passed as the waiter.
                if (result == ChannelConstants.BUFFERED)
                  throw new IllegalStateException("unexpected");
                receiveSegment2.cleanPrev();
                break;
              }
            } else {
              receiveSegment.cleanPrev();
            }
            // A value obtained without parking is stored in state, and cont is resumed with true.
            this.state = result;
            this.continuation = null;
            cont.tryResume(Boolean.TRUE, null);
          }
        } catch (Throwable t) {
          // cont is cancelled before rethrowing so it does not stay pending.
          cont.cancel();
          throw t;
        }
        return cont.getResult();
      }
      receiveSegment.cleanPrev();
      // The element stays in state for a later read; true only says one is there.
      this.state = result;
      return true;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw sneakyThrow(cause), so a checked
    // throwable leaves awaitReceive without a throws clause.
    throw (T) thrown;
  }
}
