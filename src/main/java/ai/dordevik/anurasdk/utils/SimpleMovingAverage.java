package ai.dordevik.anurasdk.utils;

import androidx.annotation.RestrictTo;

import java.util.LinkedList;
import java.util.Queue;

/**
 *
 * Moving Average utility.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SimpleMovingAverage {

    private final Queue<Double> dataset;
    private final int period;
    private double sum;

    /**
     * Constructor.
     * @param period moving average period
     */
    public SimpleMovingAverage(int period) {
        Assertions.checkArgument(period > 0, "Period of moving average should be bigger than 0!");
        this.dataset = new LinkedList<>();
        this.period = period;
    }

    /**
     * Append new data to the queue.
     * @param value data to be added
     */
    public void appendData(double value) {
        this.sum += value;
        this.dataset.add(value);

        if (this.dataset.size() > this.period) {
            // Once more than period values are held, the oldest is dropped from both the queue and
            // the sum.
            this.sum -= this.dataset.poll();
        }
    }

    /**
     * Get the Mean value of the given data set.
     * @return Mean value
     */
    public double getMean() {
        // Divides by the number of values held, so the mean is correct before the window fills.
        // An empty data set yields 0.
        return this.dataset.isEmpty() ? 0 : this.sum / this.dataset.size();
    }
}
